package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import java.util.List;

public class StarTopicRoot {

    private int id;
    private String imgUrl;
    private List<StarTopicFeed> feedList;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<StarTopicFeed> getFeedList() {
        return feedList;
    }
}
