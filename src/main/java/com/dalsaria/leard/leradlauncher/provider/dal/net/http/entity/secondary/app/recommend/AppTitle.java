package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

public class AppTitle extends AppFeedItem {

    private String title;

    public String getTitle() {
        return title;
    }
}
