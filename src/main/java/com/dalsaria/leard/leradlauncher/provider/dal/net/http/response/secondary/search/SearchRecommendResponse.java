package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SearchRecommendResponse extends BaseHttpResponse {

    @SerializedName("data")
    private SearchRecommend searchRecommend;

    public SearchRecommend getSearchRecommend() {
        return searchRecommend;
    }
}
