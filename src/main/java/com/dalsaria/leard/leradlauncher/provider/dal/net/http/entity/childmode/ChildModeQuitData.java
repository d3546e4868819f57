package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode;

public class ChildModeQuitData {

    private String title;

    public String getTitle() {
        return title;
    }
}
