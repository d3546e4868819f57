package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

public class HomeItemTM extends HomeFeedItem {

    private String imgUrl;
    private String jumpConfig;
    private int vId;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public int getvId() {
        return vId;
    }
}
