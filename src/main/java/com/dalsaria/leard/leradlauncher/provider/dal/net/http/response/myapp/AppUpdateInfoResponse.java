package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.myapp;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.myapp.AppUpdateInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import java.util.List;

public class AppUpdateInfoResponse extends BaseHttpResponse {

    private List<AppUpdateInfo> data;

    public List<AppUpdateInfo> getData() {
        return data;
    }
}
