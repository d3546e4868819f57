package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import java.util.List;

public class SportTeamSeason {

    private StatisticParamsInfo statisticParamsInfo;
    private int cid;
    private int vodid;
    private int rid;
    private int pid;
    private int aid;
    private List<SportTeamSeasonMatch> itemList;

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    public int getCid() {
        return cid;
    }

    public int getVodid() {
        return vodid;
    }

    public int getRid() {
        return rid;
    }

    public int getPid() {
        return pid;
    }

    public int getAid() {
        return aid;
    }

    public List<SportTeamSeasonMatch> getItemList() {
        return itemList;
    }
}
