package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.google.gson.annotations.SerializedName;

public class MessageActiveResponse extends BaseHttpResponse {

    @SerializedName("data")
    private String messageActive;

    public String getMessageActive() {
        return messageActive;
    }
}
