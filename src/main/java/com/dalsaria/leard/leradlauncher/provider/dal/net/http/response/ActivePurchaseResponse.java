package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.ActivePurchase;

public class ActivePurchaseResponse extends BaseHttpResponse {

    private ActivePurchase data;

    public ActivePurchase getData() {
        return data;
    }
}
