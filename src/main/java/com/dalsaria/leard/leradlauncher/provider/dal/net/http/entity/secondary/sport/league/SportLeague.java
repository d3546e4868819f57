package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league;

import java.util.List;

public class SportLeague {

    private String name;
    private List<SportLeagueTeam> teamList;

    public String getName() {
        return name;
    }

    public List<SportLeagueTeam> getTeamList() {
        return teamList;
    }
}
