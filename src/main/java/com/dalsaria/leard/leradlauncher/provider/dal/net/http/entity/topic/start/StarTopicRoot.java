package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

public class StarTopicRoot {

    private int id;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
