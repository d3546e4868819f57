package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class StarListResponse extends BaseHttpResponse {

    @SerializedName("data")
    private StarListRoot starListRoot;

    public StarListRoot getStarListRoot() {
        return starListRoot;
    }
}
