package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.util.List;

public class IntelligentWord {

    private List<Object> value;

    public List<Object> getValue() {
        return value;
    }
}
