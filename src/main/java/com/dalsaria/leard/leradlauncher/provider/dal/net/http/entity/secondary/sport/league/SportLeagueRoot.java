package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league;

public class SportLeagueRoot {

    private String bgImageUrl;

    public String getBgImageUrl() {
        return bgImageUrl;
    }
}
