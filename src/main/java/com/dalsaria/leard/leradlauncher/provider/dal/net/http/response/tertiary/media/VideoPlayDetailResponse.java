package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class VideoPlayDetailResponse extends BaseHttpResponse {

    @SerializedName("data")
    private VideoPlayDetailRoot videoPlayDetailRoot;

    public VideoPlayDetailRoot getVideoPlayDetailRoot() {
        return videoPlayDetailRoot;
    }
}
