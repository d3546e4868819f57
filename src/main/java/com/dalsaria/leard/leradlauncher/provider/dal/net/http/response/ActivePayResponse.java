package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.ActivePayResult;
import com.google.gson.annotations.SerializedName;

public class ActivePayResponse extends BaseHttpResponse {

    @SerializedName("data")
    private ActivePayResult activePayResult;

    public ActivePayResult getActivePayResult() {
        return activePayResult;
    }
}
