package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HomePageResponse extends BaseHttpResponse {

    @SerializedName("data")
    private List<HomeFeed> homeFeedList;

    public List<HomeFeed> getHomeFeedList() {
        return homeFeedList;
    }
}
