package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

public class FootballPlayerRoot {

    private FootballPlayerLeft leftInfo;

    public FootballPlayerLeft getLeftInfo() {
        return leftInfo;
    }
}
