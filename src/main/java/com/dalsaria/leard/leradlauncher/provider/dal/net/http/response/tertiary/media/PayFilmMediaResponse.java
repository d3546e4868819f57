package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class PayFilmMediaResponse extends BaseHttpResponse {

    private PayFilmInfo data;

    public PayFilmInfo getData() {
        return data;
    }
}
