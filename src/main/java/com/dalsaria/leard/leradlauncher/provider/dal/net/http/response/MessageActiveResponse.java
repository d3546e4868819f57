package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.MessageActive;
import com.google.gson.annotations.SerializedName;

public class MessageActiveResponse extends BaseHttpResponse {

    @SerializedName("data")
    private MessageActive messageActive;

    public MessageActive getMessageActive() {
        return messageActive;
    }
}
