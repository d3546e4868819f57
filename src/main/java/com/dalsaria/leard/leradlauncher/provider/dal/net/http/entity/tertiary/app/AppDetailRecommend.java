package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class AppDetailRecommend extends AppDetailFeedItem {

    private String recommendPackageName;
    private int recommendCode;
    private AppExtra appExtra;
    private JumpConfig jumpConfig;
    private String recommendIcon;
    private int recommendId;
    private String recommendName;
    private String commandDesc;
    private Integer score;
    private String downnumStr;

    public String getRecommendPackageName() {
        return recommendPackageName;
    }

    public int getRecommendCode() {
        return recommendCode;
    }

    public AppExtra getAppExtra() {
        return appExtra;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getRecommendIcon() {
        return recommendIcon;
    }

    public int getRecommendId() {
        return recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public String getCommandDesc() {
        return commandDesc;
    }

    public Integer getScore() {
        return score;
    }

    public String getDownnumStr() {
        return downnumStr;
    }
}
