package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class VideoResponse extends BaseHttpResponse {

    @SerializedName("data")
    private VideoChannel video;

    public VideoChannel getVideo() {
        return video;
    }
}
