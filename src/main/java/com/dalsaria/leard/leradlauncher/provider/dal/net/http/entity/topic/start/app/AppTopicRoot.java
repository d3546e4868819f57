package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import java.util.List;

public class AppTopicRoot {

    private List<AppTopicFeed> list;
    private String bg;

    public List<AppTopicFeed> getList() {
        return list;
    }

    public String getBg() {
        return bg;
    }
}
