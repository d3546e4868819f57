package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaPlayRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class MediaPlayRecordResponse extends BaseHttpResponse {

    @SerializedName("data")
    private MediaPlayRecord mediaPlayRecord;

    public MediaPlayRecord getMediaPlayRecord() {
        return mediaPlayRecord;
    }
}
