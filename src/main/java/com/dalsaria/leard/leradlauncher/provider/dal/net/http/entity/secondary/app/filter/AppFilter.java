package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.filter;

import java.util.List;

public class AppFilter {

    private String title;
    private String name;
    private List<String> filterItemList;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public List<String> getFilterItemList() {
        return filterItemList;
    }
}
