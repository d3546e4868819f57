package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

import java.util.List;

public class SportFeed {

    private Integer height;
    private Integer type;
    private List<SportFeedItem> items;

    public Integer getHeight() {
        return height;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<SportFeedItem> getItems() {
        return items;
    }
}
