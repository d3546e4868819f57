package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class AppRecommendSix extends AppBaseRecommend {

    private JumpConfig jumpConfig;
    private Integer id;
    private Integer rid;
    private Integer pid;
    private AppExtra appExtra;
    private StatisticParamsInfo statisticParamsInfo;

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

    public AppExtra getAppExtra() {
        return appExtra;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }
}
