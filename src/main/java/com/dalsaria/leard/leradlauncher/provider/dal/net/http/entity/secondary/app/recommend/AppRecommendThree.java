package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class AppRecommendThree extends AppBaseRecommend {

    private AppExtra appExtra;
    private JumpConfig jumpConfig;
    private Integer id;
    private Integer rid;
    private Integer pid;
    private StatisticParamsInfo statisticParamsInfo;
    private String backImgUrl;

    public AppExtra getAppExtra() {
        return appExtra;
    }

    public JumpConfig getJumpConfig() {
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

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }
}
