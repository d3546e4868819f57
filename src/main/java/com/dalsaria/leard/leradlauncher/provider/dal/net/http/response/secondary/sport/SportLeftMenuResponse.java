package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SportLeftMenuResponse extends BaseHttpResponse {

    @SerializedName("data")
    private SportLeftMenuRoot sportLeftMenuRoot;

    public SportLeftMenuRoot getSportLeftMenuRoot() {
        return sportLeftMenuRoot;
    }
}
