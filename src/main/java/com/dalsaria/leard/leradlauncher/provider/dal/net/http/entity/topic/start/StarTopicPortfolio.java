package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;

public class StarTopicPortfolio {

    private MediaExtra extra;
    private Integer year;
    private String jumpConfig;
    private String imgUrl;
    private String title;

    public MediaExtra getExtra() {
        return extra;
    }

    public Integer getYear() {
        return year;
    }

    public int getYear(int defaultValue) {
        return year == null ? defaultValue : year;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
