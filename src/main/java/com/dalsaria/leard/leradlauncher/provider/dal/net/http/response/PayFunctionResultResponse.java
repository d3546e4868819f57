package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.google.gson.annotations.SerializedName;

public class PayFunctionResultResponse extends BaseHttpResponse {

    @SerializedName("data")
    public PayFunctionResult payFunctionResult;

    public static class PayFunctionResult {

        public String state;
    }
}
