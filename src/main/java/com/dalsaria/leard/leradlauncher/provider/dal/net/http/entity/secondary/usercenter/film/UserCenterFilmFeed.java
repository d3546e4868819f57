package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import java.util.List;

public class UserCenterFilmFeed {

    private Integer type;
    private List<UserCenterFilmFeedItem> itemList;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<UserCenterFilmFeedItem> getItemList() {
        return itemList;
    }
}
