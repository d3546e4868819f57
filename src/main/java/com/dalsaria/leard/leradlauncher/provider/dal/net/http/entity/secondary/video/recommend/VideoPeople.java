package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class VideoPeople extends VideoItem {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
