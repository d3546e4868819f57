package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

public class IntelligentWord {

    private String value;

    public String getValue() {
        return value;
    }
}
