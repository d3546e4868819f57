package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(FootballPlayerFeed.ItemsAdapterFactory.class)
public class FootballPlayerFeed {

    private Integer type;
    private List<FootballPlayerFeedItem> itemList;

    public FootballPlayerFeed() {
    }

    public FootballPlayerFeed(int type) {
        this.type = type;
    }

    public Integer getType(Integer defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<FootballPlayerFeedItem> getItemList() {
        return itemList;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<FootballPlayerFeed> {

        public ItemsAdapterFactory() {
            super("type", "itemList");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == FootballPlayerItemType.HEADER.ordinal()) {
                return FootballPlayerHead.class;
            } else if (type == FootballPlayerItemType.SKILL.ordinal()) {
                return FootballPlayerSkill.class;
            }
            return FootballPlayerFeedItem.class;
        }

        @Override
        protected List<?> getItems(FootballPlayerFeed feed) {
            return feed.itemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(FootballPlayerFeed feed, List<Object> items) {
            feed.itemList = (List<FootballPlayerFeedItem>) (List<?>) items;
        }
    }
}
