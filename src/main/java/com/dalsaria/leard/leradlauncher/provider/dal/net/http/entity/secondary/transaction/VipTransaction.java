package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

public class VipTransaction {

    private String data;
    private String rule;

    public String getData() {
        return data;
    }

    public String getRule() {
        return rule;
    }
}
