package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import java.util.List;

public class HomeFeedTMB extends HomeFeedItem {

    private List<HomeItemTMB> itemList;
    private String category;
    private String jumpConfig;

    public List<HomeItemTMB> getItemList() {
        return itemList;
    }

    public String getCategory() {
        return category;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }
}
