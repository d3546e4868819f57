package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailBaseInfo {

    private Integer id;
    private String packageName;
    private Integer versionCode;

    public Integer getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }
}
