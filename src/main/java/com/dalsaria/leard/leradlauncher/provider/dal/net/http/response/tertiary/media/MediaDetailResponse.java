package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class MediaDetailResponse extends BaseHttpResponse {

    @SerializedName("data")
    private MediaDetailRoot mediaDetailRoot;

    public MediaDetailRoot getMediaDetailRoot() {
        return mediaDetailRoot;
    }
}
