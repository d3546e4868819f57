package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;

public class AppBannerFourTitle {

    private String bannerUrl;
    private LabelInfoExtra extra;
    private String name;
    private int id;
    private int rid;
    private int pid;
    private int vodid;
    private String jumpConfig;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getRid() {
        return rid;
    }

    public int getPid() {
        return pid;
    }

    public int getVodid() {
        return vodid;
    }

    public String getJumpConfig() {
        return jumpConfig;
    }
}
