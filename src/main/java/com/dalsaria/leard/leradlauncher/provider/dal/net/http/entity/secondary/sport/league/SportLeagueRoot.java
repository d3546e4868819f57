package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league;

import java.util.List;

public class SportLeagueRoot {

    private String bgImageUrl;
    private List<SportLeague> leagueList;

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public List<SportLeague> getLeagueList() {
        return leagueList;
    }
}
