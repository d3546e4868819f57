package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

public class GetSubjectResponse extends BaseHttpResponse {

    private SubjectEntity data;

    public SubjectEntity getData() {
        return data;
    }
}
