package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.message;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.message.MessageRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class MessageListResponse extends BaseHttpResponse {

    @SerializedName("data")
    private MessageRoot messageRoot;

    public MessageRoot getMessageRoot() {
        return messageRoot;
    }
}
