package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public class AppExtra {

    private String tag;
    private String tagColor;
    private String summary;
    private String cn;
    private String py;
    private String drm;
    private Double score;

    public String getTag() {
        return tag;
    }

    public String getTag(String defaultValue) {
        return tag == null ? defaultValue : tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getSummary() {
        return summary;
    }

    public String getCn() {
        return cn;
    }

    public String getPy() {
        return py;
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
}
