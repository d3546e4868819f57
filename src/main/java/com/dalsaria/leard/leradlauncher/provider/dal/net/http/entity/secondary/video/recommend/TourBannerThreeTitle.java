package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class TourBannerThreeTitle extends VideoItem {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
