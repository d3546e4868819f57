package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class AppDetailResponse extends BaseHttpResponse {

    @SerializedName("data")
    private AppDetailRoot root;

    public AppDetailRoot getRoot() {
        return root;
    }
}
