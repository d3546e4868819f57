package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SportRecommendResponse extends BaseHttpResponse {

    @SerializedName("data")
    private SportRoot sportRoot;

    public SportRoot getSportRoot() {
        return sportRoot;
    }
}
