package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class CurrentTimeResponse extends BaseHttpResponse {

    @SerializedName("data")
    private Object currentTime;

    public Object getCurrentTime() {
        return currentTime;
    }
}
