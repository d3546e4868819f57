package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class StarTopicPortfolio extends StarTopicFeedItem {

    private MediaExtra extra;
    private Integer year;
    private JumpConfig jumpConfig;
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

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
