package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class VideoBannerThree extends VideoItem {

    private String bannerUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }
}
