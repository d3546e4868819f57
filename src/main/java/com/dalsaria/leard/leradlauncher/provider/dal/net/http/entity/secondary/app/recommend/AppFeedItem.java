package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import java.io.Serializable;

public class AppFeedItem implements Serializable {

    private String packageName;
    private Integer versionCode;
    private Integer vodid;

    public String getPackageName() {
        return packageName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public Integer getVodid() {
        return vodid;
    }

    public void setVodid(Integer vodid) {
        this.vodid = vodid;
    }
}
