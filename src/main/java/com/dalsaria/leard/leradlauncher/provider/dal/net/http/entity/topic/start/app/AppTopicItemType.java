package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

public enum AppTopicItemType {

    IMAGE(0),
    RECOMMEND(1);

    private final int code;

    AppTopicItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
