package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class AppDetailScoreResponse extends BaseHttpResponse {

    @SerializedName("data")
    private AppDetailsEvaluateEntity info;

    public AppDetailsEvaluateEntity getInfo() {
        return info;
    }
}
