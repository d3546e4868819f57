package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.google.gson.annotations.SerializedName;

public class PayResultResponse extends BaseHttpResponse {

    @SerializedName("data")
    private PayResult payResult;

    public PayResult getPayResult() {
        return payResult;
    }
}
