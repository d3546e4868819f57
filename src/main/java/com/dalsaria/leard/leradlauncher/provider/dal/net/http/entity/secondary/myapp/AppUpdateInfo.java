package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.myapp;

public class AppUpdateInfo {

    private String packageName;
    private Integer appId;
    private String downloadUrl;
    private String downloadUrl1;
    private String downloadUrl2;
    private Long totalLength;
    private String md5v;
    private Integer versionCode;

    public String getPackageName() {
        return packageName;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownloadUrl1() {
        return downloadUrl1;
    }

    public String getDownloadUrl2() {
        return downloadUrl2;
    }

    public Long getTotalLength() {
        return totalLength;
    }

    public String getMd5v() {
        return md5v;
    }

    public Integer getVersionCode() {
        return versionCode;
    }
}
