package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

import java.util.List;

public class StarListFeed {

    private List<StarListFeedItem> items;
    private Integer type;

    public List<StarListFeedItem> getItems() {
        return items;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }
}
