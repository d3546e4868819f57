package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class SportBannerPeople {

    private JumpConfig jumpConfig;
    private String name;
    private int vodid;
    private int pid;
    private int rid;
    private int aid;
    private StatisticParamsInfo statisticParamsInfo;
    private String imageUrl;
    private String about;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getName() {
        return name;
    }

    public int getVodid() {
        return vodid;
    }

    public int getPid() {
        return pid;
    }

    public int getRid() {
        return rid;
    }

    public int getAid() {
        return aid;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAbout() {
        return about;
    }
}
