package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class VideoRecommendSix extends VideoItem {

    private String picture;

    public String getPicture() {
        return picture;
    }
}
