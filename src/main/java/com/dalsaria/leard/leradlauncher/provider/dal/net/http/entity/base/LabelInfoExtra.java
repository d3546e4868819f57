package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

import java.io.Serializable;

public class LabelInfoExtra implements Serializable {

    private String drm;
    private Double score;
    private String tagColor;
    private String tag;
    private Integer tagType;

    public String getDrm() {
        return drm;
    }

    public String getDrm(String defaultValue) {
        return drm == null ? defaultValue : drm;
    }

    public Double getScore() {
        return score;
    }

    public double getScore(double defaultValue) {
        return score == null ? defaultValue : score;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTag() {
        return tag;
    }

    public String getTag(String defaultValue) {
        return tag == null ? defaultValue : tag;
    }

    public Integer getTagType() {
        return tagType;
    }
}
