package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import java.util.List;

public class HomeFeed {

    private Integer type;
    private List<HomeFeedItem> itemList;
    private HomeMenu homeMenu;
    private int id;
    private int rank;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<HomeFeedItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<HomeFeedItem> itemList) {
        this.itemList = itemList;
    }

    public HomeMenu getHomeMenu() {
        return homeMenu;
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
}
