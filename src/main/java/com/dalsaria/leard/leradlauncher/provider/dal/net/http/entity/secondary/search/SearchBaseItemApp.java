package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class SearchBaseItemApp extends SearchFeedItem {

    private JumpConfig jumpConfig;
    private String icon;
    private Integer id;
    private String name;
    private String remark;
    private Integer score;
    private String downloads;
    private String packName;
    private int code;
    private AppExtra appExtra;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getScore() {
        return score;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getPackName() {
        return packName;
    }

    public int getCode() {
        return code;
    }

    public AppExtra getAppExtra() {
        return appExtra;
    }
}
