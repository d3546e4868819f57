package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppTitle;

public class AppControlEvent {

    private int type;
    private AppTitle appTitle;
    private String packName;
    private Integer appCode;
    private Integer appId;
    private String downUrl;
    private String reurl;
    private String reurl2;
    private Long contentLength;
    private String md5v;

    public int getType() {
        return type;
    }

    public AppTitle getAppTitle() {
        return appTitle;
    }

    public String getPackName() {
        return packName;
    }

    public Integer getAppCode() {
        return appCode;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getReurl() {
        return reurl;
    }

    public String getReurl2() {
        return reurl2;
    }

    public Long getContentLength() {
        return contentLength;
    }

    public String getMd5v() {
        return md5v;
    }
}
