package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import java.util.List;

public class AppDetailFeed {

    private Integer type;
    private List<AppDetailFeedItem> itemList;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<AppDetailFeedItem> getItemList() {
        return itemList;
    }
}
