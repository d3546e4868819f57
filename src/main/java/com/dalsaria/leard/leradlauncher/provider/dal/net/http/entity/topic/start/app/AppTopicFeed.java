package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import java.util.List;

public class AppTopicFeed {

    private List<AppTopicFeedItem> topicFeedItems;
    private Integer type;

    public List<AppTopicFeedItem> getTopicFeedItems() {
        return topicFeedItems;
    }

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }
}
