package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class SportTeamPeople {

    private String imageUrl;
    private String name;
    private String about;
    private JumpConfig jumpConfig;
    private int vodid;
    private int pid;
    private int rid;
    private int aid;
    private StatisticParamsInfo statisticParamsInfo;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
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
}
