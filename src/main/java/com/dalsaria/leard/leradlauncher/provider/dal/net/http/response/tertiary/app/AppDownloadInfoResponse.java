package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class AppDownloadInfoResponse extends BaseHttpResponse {

    private ChildModeQuitData data;

    public ChildModeQuitData getData() {
        return data;
    }
}
