package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoItem;

public class RoomFood extends VideoItem {

    private String imgUrl;
    private int id;
    private float price;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }
}
