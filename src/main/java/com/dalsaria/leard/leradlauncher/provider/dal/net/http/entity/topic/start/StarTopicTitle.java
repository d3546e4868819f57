package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

public class StarTopicTitle extends StarTopicFeedItem {

    private String title;

    public String getTitle() {
        return title;
    }
}
