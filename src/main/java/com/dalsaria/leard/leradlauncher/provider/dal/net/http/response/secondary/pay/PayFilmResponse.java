package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.pay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class PayFilmResponse extends BaseHttpResponse {

    private PayFilmEntity data;

    public PayFilmEntity getData() {
        return data;
    }
}
