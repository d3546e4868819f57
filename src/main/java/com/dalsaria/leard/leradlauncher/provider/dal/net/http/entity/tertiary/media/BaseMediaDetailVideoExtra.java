package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public class BaseMediaDetailVideoExtra {

    private String drm;
    private String tag;
    private String tagColor;
    private Double score;
    private String leftTop;

    public String getDrm() {
        return drm;
    }

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public Double getScore() {
        return score;
    }

    public String getLeftTop() {
        return leftTop;
    }
}
