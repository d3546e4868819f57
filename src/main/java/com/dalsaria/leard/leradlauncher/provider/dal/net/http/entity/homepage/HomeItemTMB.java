package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

public class HomeItemTMB extends HomeFeedItem {

    private int vId;
    private String jumpConfig;
    private String imgUrl;
    private String descriptionType;
    private Integer cType;
    private String title;
    private Float score;
    private String description;
    private String duration;

    public int getvId() {
        return vId;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescriptionType() {
        return descriptionType;
    }

    public Integer getcType() {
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
