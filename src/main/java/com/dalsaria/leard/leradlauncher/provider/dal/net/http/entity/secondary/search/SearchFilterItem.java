package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

public class SearchFilterItem {

    private int selected;
    private String id;
    private String name;
    private Integer num;

    public int getSelected() {
        return selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }
}
