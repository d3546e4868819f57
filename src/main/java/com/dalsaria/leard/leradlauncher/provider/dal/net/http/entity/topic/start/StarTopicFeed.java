package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import java.util.List;

public class StarTopicFeed {

    private Integer type;
    private List<StarTopicFeedItem> feedItemList;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<StarTopicFeedItem> getFeedItemList() {
        return feedItemList;
    }
}
