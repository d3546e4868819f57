package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class SportFeedItem {

    private JumpConfig jumpConfig;
    private int vodid;
    private int pid;
    private int rid;
    private int aid;
    private StatisticParamsInfo statisticParamsInfo;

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
