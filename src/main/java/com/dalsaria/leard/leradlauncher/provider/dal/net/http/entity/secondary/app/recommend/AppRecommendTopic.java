package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;

public class AppRecommendTopic {

    private String jumpConfig;
    private String title;
    private String pic;
    private String packageName;
    private int versionCode;
    private AppExtra appExtra;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public AppExtra getAppExtra() {
        return appExtra;
    }
}
