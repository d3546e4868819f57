package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

import java.io.Serializable;

public class MediaExtra implements Serializable {

    private String drm;
    private String tag;
    private String tagColor;
    private Double score;

    public String getDrm() {
        return drm;
    }

    public String getDrm(String defaultValue) {
        return drm == null ? defaultValue : drm;
    }

    public String getTag() {
        return tag;
    }

    public String getTag(String defaultValue) {
        return tag == null ? defaultValue : tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public Double getScore() {
        return score;
    }
}
