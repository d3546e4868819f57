package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class AppBannerFourTitle extends AppFeedItem {

    private String name;
    private String bannerUrl;
    private LabelInfoExtra extra;
    private int id;
    private int rid;
    private int pid;
    private JumpConfig jumpConfig;

    public String getName() {
        return name;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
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

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
