package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

public class VideoReleaseSix extends VideoItem {

    private int subscribe;
    private String picture;

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public String getPicture() {
        return picture;
    }
}
