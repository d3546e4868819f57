package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SportTeamResponse extends BaseHttpResponse {

    @SerializedName("data")
    private SportTeamRoot sportTeamRoot;

    public SportTeamRoot getSportTeamRoot() {
        return sportTeamRoot;
    }
}
