package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

public class SearchFeedTitle {

    private String name;

    public String getName() {
        return name;
    }
}
