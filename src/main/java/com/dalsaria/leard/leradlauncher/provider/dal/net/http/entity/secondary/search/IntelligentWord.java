package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

public class IntelligentWord {

    private java.util.List<String> value;

    public java.util.List<String> getValue() {
        return value;
    }
}
