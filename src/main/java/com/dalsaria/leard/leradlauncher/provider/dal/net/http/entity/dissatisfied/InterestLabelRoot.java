package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied;

import java.util.List;

public class InterestLabelRoot {

    private String title;
    private List<String> list;

    public String getTitle() {
        return title;
    }

    public List<String> getList() {
        return list;
    }
}
