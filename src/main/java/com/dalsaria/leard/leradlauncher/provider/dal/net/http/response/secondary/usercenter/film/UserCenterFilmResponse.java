package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class UserCenterFilmResponse extends BaseHttpResponse {

    @SerializedName("data")
    private UserCenterFilmRoot userCenterFilmRoot;

    public UserCenterFilmRoot getUserCenterFilmRoot() {
        return userCenterFilmRoot;
    }
}
