package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;

public class SportBannerOne {

    private JumpConfig jumpConfig;
    private int vodid;
    private int pid;
    private int rid;
    private int aid;
    private StatisticParamsInfo statisticParamsInfo;
    private String imageUrl;
    private LabelInfoExtra extra;
    private String bottomTitle;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public LabelInfoExtra getExtra() {
        return extra;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }
}
