package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class HomePagePagingResponse extends BaseHttpResponse {

    private HomePagePaging data;

    public HomePagePaging getData() {
        return data;
    }
}
