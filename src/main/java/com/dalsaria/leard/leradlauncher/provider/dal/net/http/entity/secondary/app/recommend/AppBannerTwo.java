package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class AppBannerTwo extends AppFeedItem {

    private String bannerUrl;
    private LabelInfoExtra extra;
    private JumpConfig jumpConfig;
    private Integer id;
    private Integer rid;
    private Integer pid;
    private StatisticParamsInfo statisticParamsInfo;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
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
}
