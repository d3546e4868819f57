package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

public class TSearchEtnaItem {

    private String jumpConfig;
    private int searchEtnaType;

    public String getJumpConfig() {
        return jumpConfig;
    }

    public int getSearchEtnaType() {
        return searchEtnaType;
    }
}
