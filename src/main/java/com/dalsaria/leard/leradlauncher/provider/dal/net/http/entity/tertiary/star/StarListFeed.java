package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(StarListFeed.ItemsAdapterFactory.class)
public class StarListFeed {

    private List<StarListFeedItem> items;
    private Integer type;

    public List<StarListFeedItem> getItems() {
        return items;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<StarListFeed> {

        public ItemsAdapterFactory() {
            super("type", "items");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == StarListFeedItemType.PEOPLE.ordinal()) {
                return StarListItemPeople.class;
            }
            return StarListFeedItem.class;
        }

        @Override
        protected List<?> getItems(StarListFeed feed) {
            return feed.items;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(StarListFeed feed, List<Object> items) {
            feed.items = (List<StarListFeedItem>) (List<?>) items;
        }
    }
}
