package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(UserCenterFilmFeed.ItemsAdapterFactory.class)
public class UserCenterFilmFeed {

    private Integer type;
    private List<UserCenterFilmFeedItem> itemList;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<UserCenterFilmFeedItem> getItemList() {
        return itemList;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<UserCenterFilmFeed> {

        public ItemsAdapterFactory() {
            super("type", "itemList");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == UserCenterItemType.FiLM_LINE.ordinal()) {
                return UserCenterFilmItem.class;
            }
            return UserCenterFilmFeedItem.class;
        }

        @Override
        protected List<?> getItems(UserCenterFilmFeed feed) {
            return feed.itemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(UserCenterFilmFeed feed, List<Object> items) {
            feed.itemList = (List<UserCenterFilmFeedItem>) (List<?>) items;
        }
    }
}
