package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

public class AppTopicFeedItem {

    private String jumpConfig;

    public String getJumpConfig() {
        return jumpConfig;
    }
}
