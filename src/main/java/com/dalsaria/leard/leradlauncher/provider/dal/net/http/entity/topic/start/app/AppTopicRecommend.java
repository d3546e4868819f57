package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;

public class AppTopicRecommend extends AppTopicFeedItem {

    private String packname;
    private int code;
    private AppExtra appExtra;
    private String icon;
    private String name;
    private Integer score;
    private String downloads;

    public String getPackname() {
        return packname;
    }

    public int getCode() {
        return code;
    }

    public AppExtra getAppExtra() {
        return appExtra;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Integer getScore() {
        return score;
    }

    public String getDownloads() {
        return downloads;
    }
}
