package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank;

public class AppRankType {

    private String fid;
    private String name;

    public String getFid() {
        return fid;
    }

    public String getName() {
        return name;
    }
}
