package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipTransaction;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class VipTransactionResponse extends BaseHttpResponse {

    private VipTransaction data;

    public VipTransaction getData() {
        return data;
    }
}
