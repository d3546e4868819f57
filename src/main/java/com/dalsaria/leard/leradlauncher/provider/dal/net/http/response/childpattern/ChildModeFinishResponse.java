package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode.ChildModeQuitData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class ChildModeFinishResponse extends BaseHttpResponse {

    private ChildModeQuitData data;

    public ChildModeQuitData getData() {
        return data;
    }
}
