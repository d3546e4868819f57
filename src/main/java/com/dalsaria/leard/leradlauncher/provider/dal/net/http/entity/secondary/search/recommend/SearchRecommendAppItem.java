package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;

public class SearchRecommendAppItem {

    private String packName;
    private int code;
    private AppExtra appExtra;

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
