package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(HomeFeed.ItemsAdapterFactory.class)
public class HomeFeed {

    private Integer type;
    private List<? extends HomeFeedItem> itemList;
    private HomeMenu homeMenu;
    private int id;
    private int rank;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<? extends HomeFeedItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<? extends HomeFeedItem> itemList) {
        this.itemList = itemList;
    }

    public HomeMenu getHomeMenu() {
        return homeMenu;
    }

    public void setHomeMenu(HomeMenu homeMenu) {
        this.homeMenu = homeMenu;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<HomeFeed> {

        public ItemsAdapterFactory() {
            super("type", "itemList");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == HomeFeedItemType.MB.ordinal()) {
                return HomeFeedMB.class;
            } else if (type == HomeFeedItemType.TM.ordinal()) {
                return HomeFeedTM.class;
            } else if (type == HomeFeedItemType.TMB.ordinal()) {
                return HomeFeedTMB.class;
            } else if (type == HomeFeedItemType.MPICTURE.ordinal()) {
                return HomeFeedMPicture.class;
            } else if (type == HomeFeedItemType.MAPPMAEKRT.ordinal()) {
                return HomeFeedMAppMarket.class;
            }
            return HomeFeedItem.class;
        }

        @Override
        protected List<?> getItems(HomeFeed feed) {
            return feed.itemList;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(HomeFeed feed, List<Object> items) {
            feed.itemList = (List<HomeFeedItem>) (List<?>) items;
        }
    }
}
