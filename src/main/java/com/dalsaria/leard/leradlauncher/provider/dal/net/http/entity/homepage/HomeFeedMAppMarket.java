package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;

public class HomeFeedMAppMarket extends HomeFeedItem {

    private String jumpConfig;
    private int homeTypeId;
    private String packageName;
    private String icon;
    private String imgUrl;
    private String name;
    private int score;
    private AppExtra homeFeedAppExtra;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public int getHomeTypeId() {
        return homeTypeId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public AppExtra getHomeFeedAppExtra() {
        return homeFeedAppExtra;
    }
}
