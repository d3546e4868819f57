package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

import java.util.List;

public class SportRoot {

    private List<SportFeed> feedList;
    private String title;
    private String bgImageUrl;

    public List<SportFeed> getFeedList() {
        return feedList;
    }

    public String getTitle() {
        return title;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }
}
