package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback;

public class PlaybackAppItem {

    private Integer id;
    private String downUrl;
    private String redownUrl;
    private String redownUrl2;
    private Long contentlength;
    private String md5;
    private String packageName;
    private Integer verCode;
    private String icon;
    private String label;

    public Integer getId() {
        return id;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getRedownUrl() {
        return redownUrl;
    }

    public String getRedownUrl2() {
        return redownUrl2;
    }

    public Long getContentlength() {
        return contentlength;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getVerCode() {
        return verCode;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }
}
