package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class HomeItemTMB extends HomeFeedItem {

    private int vId;
    private JumpConfig jumpConfig;
    private String imgUrl;
    private String descriptionType;
    private Integer cType;
    private String title;
    private Float score;
    private String description;
    private String duration;

    public int getVId() {
        return vId;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescriptionType() {
        return descriptionType;
    }

    public Integer getCType() {
        return cType;
    }

    public String getTitle() {
        return title;
    }

    public Float getScore() {
        return score;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }
}
