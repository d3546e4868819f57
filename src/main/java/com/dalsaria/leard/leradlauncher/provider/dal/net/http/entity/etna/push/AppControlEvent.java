package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push;

public class AppControlEvent {

    private int type;
    private String appTitle;

    public int getType() {
        return type;
    }

    public String getAppTitle() {
        return appTitle;
    }
}
