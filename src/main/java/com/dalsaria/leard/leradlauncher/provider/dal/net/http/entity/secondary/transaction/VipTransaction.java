package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

import java.util.List;

public class VipTransaction {

    private List<VipInfoData> data;
    private String rule;

    public List<VipInfoData> getData() {
        return data;
    }

    public String getRule() {
        return rule;
    }
}
