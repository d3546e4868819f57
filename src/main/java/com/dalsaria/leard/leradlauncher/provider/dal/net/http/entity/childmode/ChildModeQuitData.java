package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.childmode;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDownloadInfo;

public class ChildModeQuitData {

    private String title;
    private AppDownloadInfo downloadInfo;

    public String getTitle() {
        return title;
    }

    public AppDownloadInfo getDownloadInfo() {
        return downloadInfo;
    }
}
