package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.dissatisfied;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class DissatisfiedLabelResponse extends BaseHttpResponse {

    private InterestLabelRoot data;

    public InterestLabelRoot getData() {
        return data;
    }
}
