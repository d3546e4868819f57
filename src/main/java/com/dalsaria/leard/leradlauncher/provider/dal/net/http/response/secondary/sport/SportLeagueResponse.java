package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SportLeagueResponse extends BaseHttpResponse {

    @SerializedName("data")
    private SportLeagueRoot leagueRoot;

    public SportLeagueRoot getLeagueRoot() {
        return leagueRoot;
    }
}
