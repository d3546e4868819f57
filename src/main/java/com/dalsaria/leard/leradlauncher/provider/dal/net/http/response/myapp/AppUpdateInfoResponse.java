package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.myapp;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class AppUpdateInfoResponse extends BaseHttpResponse {

    private String data;

    public String getData() {
        return data;
    }
}
