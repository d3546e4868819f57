package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailDescription extends AppDetailFeedItem {

    private String des;
    private String appAuthor;

    public String getDes() {
        return des;
    }

    public String getAppAuthor() {
        return appAuthor;
    }
}
