package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

public class FootballPlayerLeft {

    private String imgUrl;
    private String title;
    private String jumpConfig;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }
}
