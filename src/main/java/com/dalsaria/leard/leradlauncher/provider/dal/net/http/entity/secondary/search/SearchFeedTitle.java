package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

public class SearchFeedTitle extends SearchFeedItem {

    private String name;

    public String getName() {
        return name;
    }
}
