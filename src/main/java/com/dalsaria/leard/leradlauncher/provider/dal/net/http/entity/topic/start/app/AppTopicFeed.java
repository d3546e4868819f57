package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(AppTopicFeed.ItemsAdapterFactory.class)
public class AppTopicFeed {

    private List<AppTopicFeedItem> topicFeedItems;
    private Integer type;

    public List<AppTopicFeedItem> getTopicFeedItems() {
        return topicFeedItems;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<AppTopicFeed> {

        public ItemsAdapterFactory() {
            super("type", "topicFeedItems");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == AppTopicItemType.IMAGE.ordinal()) {
                return AppTopicIV.class;
            } else if (type == AppTopicItemType.RECOMMEND.ordinal()) {
                return AppTopicRecommend.class;
            }
            return AppTopicFeedItem.class;
        }

        @Override
        protected List<?> getItems(AppTopicFeed feed) {
            return feed.topicFeedItems;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(AppTopicFeed feed, List<Object> items) {
            feed.topicFeedItems = (List<AppTopicFeedItem>) (List<?>) items;
        }
    }
}
