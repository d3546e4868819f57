package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class SportTeamHighlights {

    private StatisticParamsInfo statisticParamsInfo;
    private int cid;
    private int vodid;
    private int rid;
    private int pid;
    private int aid;
    private String title;
    private String pic;
    private Object extra;
    private JumpConfig jumpConfig;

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

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public Object getExtra() {
        return extra;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
