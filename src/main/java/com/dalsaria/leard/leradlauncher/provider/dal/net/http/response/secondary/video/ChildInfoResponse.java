package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class ChildInfoResponse extends BaseHttpResponse {

    private ChildInfo data;

    public ChildInfo getData() {
        return data;
    }
}
