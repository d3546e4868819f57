package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leradlauncher.rom.bean.VideoMenu;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class VideoMenuListResponse extends BaseHttpResponse {

    @SerializedName("data")
    private List<VideoMenu> videoMenuList;

    public List<VideoMenu> getVideoMenuList() {
        return videoMenuList;
    }
}
