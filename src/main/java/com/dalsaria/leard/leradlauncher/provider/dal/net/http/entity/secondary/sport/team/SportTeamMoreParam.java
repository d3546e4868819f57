package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

public class SportTeamMoreParam {

    private String keyWord;
    private int page;
    private int type;

    public String getKeyWord() {
        return keyWord;
    }

    public int getPage() {
        return page;
    }

    public int getType() {
        return type;
    }
}
