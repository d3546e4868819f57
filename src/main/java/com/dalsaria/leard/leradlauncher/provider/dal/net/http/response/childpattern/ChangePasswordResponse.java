package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class ChangePasswordResponse extends BaseHttpResponse {

    private ChildInfo data;

    public ChildInfo getData() {
        return data;
    }
}
