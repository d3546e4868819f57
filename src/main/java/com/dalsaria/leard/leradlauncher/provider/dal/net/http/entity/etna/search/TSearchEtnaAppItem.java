package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;

public class TSearchEtnaAppItem extends TSearchEtnaItem {

    private String icon;
    private Integer score;
    private String downloadNum;
    private String title;
    private String packageName;
    private int versionCode;
    private AppExtra appExtra;

    public String getIcon() {
        return icon;
    }

    public int getScore(int defaultValue) {
        return score == null ? defaultValue : score;
    }

    public String getDownloadNum() {
        return downloadNum;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public AppExtra getAppExtra() {
        return appExtra;
    }
}
