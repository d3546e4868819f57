package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class UserCenterFilmResponse extends BaseHttpResponse {

    @SerializedName("data")
    private String userCenterFilmRoot;

    public String getUserCenterFilmRoot() {
        return userCenterFilmRoot;
    }
}
