package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank;

import java.util.List;

public class AppRankRoot {

    private String title;
    private List<AppRankType> rankTypeList;

    public String getTitle() {
        return title;
    }

    public List<AppRankType> getRankTypeList() {
        return rankTypeList;
    }
}
