package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class TourBannerThreeTitle {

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
