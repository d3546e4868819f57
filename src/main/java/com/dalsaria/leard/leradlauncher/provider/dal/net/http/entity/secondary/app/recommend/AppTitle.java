package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

public class AppTitle {

    private String title;

    public String getTitle() {
        return title;
    }
}
