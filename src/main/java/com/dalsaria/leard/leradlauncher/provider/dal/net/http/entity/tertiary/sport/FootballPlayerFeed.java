package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import java.util.List;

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
}
