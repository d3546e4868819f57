package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(MediaDetailFeed.ItemsAdapterFactory.class)
public class MediaDetailFeed {

    private Integer type;
    private List<MediaDetailFeedItem> items;
    private Integer height;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<MediaDetailFeedItem> getItems() {
        return items;
    }

    /** The row height in design pixels, or null when the feed gives none. */
    public Integer getHeight() {
        return height;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<MediaDetailFeed> {

        public ItemsAdapterFactory() {
            super("type", "items");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == MediaDetailItemType.STAGES.ordinal()) {
                return MediaDetailStageInfo.class;
            } else if (type == MediaDetailItemType.VIDEOHORIZONTAL.ordinal()) {
                return MediaDetailVideoHorizontal.class;
            } else if (type == MediaDetailItemType.COVER.ordinal()) {
                return MediaDetailCover.class;
            } else if (type == MediaDetailItemType.PEOPLE.ordinal()) {
                return MediaDetailPeople.class;
            } else if (type == MediaDetailItemType.BANNER_FOUR_TITLE.ordinal()) {
                return MediaDetailFourTitleBanner.class;
            } else if (type == MediaDetailItemType.BANNER_ONE.ordinal() || type == MediaDetailItemType.BANNER_TWO.ordinal() || type == MediaDetailItemType.BANNER_THREE.ordinal() || type == MediaDetailItemType.BANNER_FOUR.ordinal()) {
                return MediaDetailBanner.class;
            } else if (type == MediaDetailItemType.VIDEOVERTICAL.ordinal()) {
                return MediaDetailVideoVertical.class;
            } else if (type == MediaDetailItemType.HEADER.ordinal()) {
                return MediaDetailHeader.class;
            } else if (type == MediaDetailItemType.TITLE.ordinal()) {
                return MediaDetailTitle.class;
            }
            return MediaDetailFeedItem.class;
        }

        @Override
        protected List<?> getItems(MediaDetailFeed feed) {
            return feed.items;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(MediaDetailFeed feed, List<Object> items) {
            feed.items = (List<MediaDetailFeedItem>) (List<?>) items;
        }
    }
}
