package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SearchDetailResponse extends BaseHttpResponse {

    @SerializedName("data")
    private SearchRoot searchRoot;

    public SearchRoot getSearchRoot() {
        return searchRoot;
    }
}
