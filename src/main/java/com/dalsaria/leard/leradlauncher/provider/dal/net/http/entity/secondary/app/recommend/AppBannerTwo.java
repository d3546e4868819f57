package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class AppBannerTwo {

    private String jumpConfig;
    private Integer id;
    private Integer rid;
    private Integer pid;
    private Integer vodid;
    private StatisticParamsInfo statisticParamsInfo;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public Integer getId() {
        return id;
    }

    public Integer getRid() {
        return rid;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getVodid() {
        return vodid;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }
}
