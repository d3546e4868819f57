package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

public class StarTopicHead extends StarTopicFeedItem {

    private String name;
    private String detail;
    private String describe;

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDescribe() {
        return describe;
    }
}
