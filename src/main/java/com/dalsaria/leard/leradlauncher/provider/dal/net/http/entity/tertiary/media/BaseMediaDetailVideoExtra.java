package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

public class BaseMediaDetailVideoExtra {

    private String tag;
    private String tagColor;
    private double score;
    private String drm;
    private String leftTop;

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public double getScore() {
        return score;
    }

    public String getDrm() {
        return drm;
    }

    public String getLeftTop() {
        return leftTop;
    }
}
