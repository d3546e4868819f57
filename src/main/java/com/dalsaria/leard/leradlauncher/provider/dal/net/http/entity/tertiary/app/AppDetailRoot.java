package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import java.util.List;

public class AppDetailRoot {

    private AppDetailBaseInfo appDetailBaseInfo;
    private AppDetailDownloadInfo appDetailDownloadInfo;
    private List<AppDetailFeed> detailFeedList;

    public AppDetailBaseInfo getAppDetailBaseInfo() {
        return appDetailBaseInfo;
    }

    public AppDetailDownloadInfo getAppDetailDownloadInfo() {
        return appDetailDownloadInfo;
    }

    public List<AppDetailFeed> getDetailFeedList() {
        return detailFeedList;
    }
}
