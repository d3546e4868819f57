package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import java.util.List;

public class AppDetailEvaluate extends AppDetailEvaluateBase {

    private List<AppDetialEvaluateLabel> labelList;
    private int appScore;
    private int appPfNum;
    private String appPlUrl;

    public List<AppDetialEvaluateLabel> getLabelList() {
        return labelList;
    }

    public int getAppScore() {
        return appScore;
    }

    public int getAppPfNum() {
        return appPfNum;
    }

    public void setAppPfNum(int appPfNum) {
        this.appPfNum = appPfNum;
    }

    public String getAppPlUrl() {
        return appPlUrl;
    }
}
