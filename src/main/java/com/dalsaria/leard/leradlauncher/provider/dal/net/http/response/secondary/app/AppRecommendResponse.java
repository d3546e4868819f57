package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class AppRecommendResponse extends BaseHttpResponse {

    @SerializedName("data")
    private AppRecommendRoot appRecommendRoot;

    public AppRecommendRoot getAppRecommendRoot() {
        return appRecommendRoot;
    }
}
