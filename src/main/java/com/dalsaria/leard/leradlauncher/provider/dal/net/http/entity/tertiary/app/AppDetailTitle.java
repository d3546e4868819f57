package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailTitle extends AppDetailFeedItem {

    private String title;

    public String getTitle() {
        return title;
    }
}
