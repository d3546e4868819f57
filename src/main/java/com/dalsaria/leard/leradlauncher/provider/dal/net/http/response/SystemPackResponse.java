package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;

public class SystemPackResponse extends BaseHttpResponse {

    private SystemPackEntity data;

    public SystemPackEntity getData() {
        return data;
    }
}
