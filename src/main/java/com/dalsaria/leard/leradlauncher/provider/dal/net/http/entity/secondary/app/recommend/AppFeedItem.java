package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

public class AppFeedItem {

    private String packageName;
    private int versionCode;
    private int vodid;

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getVodid() {
        return vodid;
    }

    public void setVodid(int vodid) {
        this.vodid = vodid;
    }
}
