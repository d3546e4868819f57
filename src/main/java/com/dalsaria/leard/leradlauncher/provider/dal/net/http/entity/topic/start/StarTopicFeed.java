package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(StarTopicFeed.ItemsAdapterFactory.class)
public class StarTopicFeed {

    private Integer type;
    private List<StarTopicFeedItem> feedItemList;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<StarTopicFeedItem> getFeedItemList() {
        return feedItemList;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<StarTopicFeed> {

        public ItemsAdapterFactory() {
            super("type", "feedItemList");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == StarTopicItemType.TITLE.ordinal()) {
                return StarTopicTitle.class;
            } else if (type == StarTopicItemType.HEAD.ordinal()) {
                return StarTopicHead.class;
            } else if (type == StarTopicItemType.PORTFOLIO.ordinal()) {
                return StarTopicPortfolio.class;
            } else if (type == StarTopicItemType.PEOPLE.ordinal()) {
                return StarTopicPeople.class;
            }
            return StarTopicFeedItem.class;
        }

        @Override
        protected List<?> getItems(StarTopicFeed feed) {
            return feed.feedItemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(StarTopicFeed feed, List<Object> items) {
            feed.feedItemList = (List<StarTopicFeedItem>) (List<?>) items;
        }
    }
}
