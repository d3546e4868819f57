package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class VideoTitle extends VideoItem {

    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }
}
