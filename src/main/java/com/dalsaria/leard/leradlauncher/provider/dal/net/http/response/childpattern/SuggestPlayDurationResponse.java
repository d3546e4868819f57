package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class SuggestPlayDurationResponse extends BaseHttpResponse {

    private SuggestPlayDurationEntity data;

    public SuggestPlayDurationEntity getData() {
        return data;
    }
}
