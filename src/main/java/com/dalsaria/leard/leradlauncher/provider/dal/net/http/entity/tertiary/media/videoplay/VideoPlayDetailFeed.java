package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(VideoPlayDetailFeed.ItemsAdapterFactory.class)
public class VideoPlayDetailFeed {

    private List<MediaDetailFeedItem> items;
    private Integer type;

    public List<MediaDetailFeedItem> getItems() {
        return items;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<VideoPlayDetailFeed> {

        public ItemsAdapterFactory() {
            super("type", "items");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == EpisodeListType.TITLE.ordinal()) {
                return VideoPlayTitle.class;
            } else if (type == EpisodeListType.STAGES.ordinal()) {
                return MediaDetailStage.class;
            } else if (type == EpisodeListType.VIDEO.ordinal()) {
                return MediaDetailVideoVertical.class;
            }
            return MediaDetailFeedItem.class;
        }

        @Override
        protected List<?> getItems(VideoPlayDetailFeed feed) {
            return feed.items;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(VideoPlayDetailFeed feed, List<Object> items) {
            feed.items = (List<MediaDetailFeedItem>) (List<?>) items;
        }
    }
}
