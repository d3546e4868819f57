package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

public class StarListItemPeople extends StarListFeedItem {

    private String jumpConfig;

    public String getJumpConfig() {
        return jumpConfig;
    }
}
