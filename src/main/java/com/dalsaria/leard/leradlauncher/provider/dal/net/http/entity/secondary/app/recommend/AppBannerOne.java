package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class AppBannerOne extends AppFeedItem {

    private String bannerUrl;
    private LabelInfoExtra labelExtra;
    private JumpConfig jumpConfig;
    private int id;
    private int rid;
    private int pid;
    private StatisticParamsInfo statisticParamsInfo;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public LabelInfoExtra getLabelExtra() {
        return labelExtra;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getId() {
        return id;
    }

    public int getRid() {
        return rid;
    }

    public int getPid() {
        return pid;
    }

    public StatisticParamsInfo getStatisticParamsInfo() {
        return statisticParamsInfo;
    }
}
