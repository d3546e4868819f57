package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class VideoReleaseStateResponse extends BaseHttpResponse {

    @SerializedName("data")
    private Boolean subscribeState;

    public Boolean getSubscribeState() {
        return subscribeState;
    }
}
