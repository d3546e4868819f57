package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailBaseInfo {

    private Integer versionCode;
    private String packageName;
    private Integer id;
    private String versionName;

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getId() {
        return id;
    }

    public String getVersionName() {
        return versionName;
    }
}
