package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class PayFilmMediaResponse extends BaseHttpResponse {

    private String data;

    public String getData() {
        return data;
    }
}
