package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

public enum StarTopicItemType {

    TITLE(0),
    HEAD(1),
    PORTFOLIO(2),
    PEOPLE(3);

    private final int code;

    StarTopicItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
