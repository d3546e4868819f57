package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import java.util.List;

public class HomeFeedTM extends HomeFeedItem {

    private String category;
    private String jumpConfig;
    private List<HomeItemTM> itemList;

    public String getCategory() {
        return category;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public List<HomeItemTM> getItemList() {
        return itemList;
    }
}
