package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class SportTeamMore {

    private SportTeamMoreParam param;
    private StatisticParamsInfo statisticParamsInfo;
    private int cid;
    private int vodid;
    private int pid;
    private int rid;
    private int aid;
    private String title;

    public SportTeamMoreParam getParam() {
        return param;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    public int getCid() {
        return cid;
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

    public String getTitle() {
        return title;
    }
}
