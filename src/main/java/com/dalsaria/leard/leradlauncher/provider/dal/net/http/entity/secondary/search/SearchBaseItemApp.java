package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import java.util.List;

public class SearchBaseItemApp {

    private String jumpConfig;
    private String icon;
    private boolean id;
    private String name;
    private String remark;
    private int score;
    private List<String> downloads;
    private String packName;
    private int code;
    private AppExtra appExtra;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public String getIcon() {
        return icon;
    }

    public boolean getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getScore() {
        return score;
    }

    public List<String> getDownloads() {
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
