package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBaseInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailDownloadInfo;

/**
 * An app detail page's app, its download source and its local download state.
 */
public class AppDetailDownloadInfoComb {
    private AppDetailBaseInfo appDetailBaseInfo;
    private AppDetailDownloadInfo downloadInfo;
    private AppDownloadComb appDownloadComb;

    public AppDetailDownloadInfoComb(AppDetailBaseInfo appDetailBaseInfo, AppDetailDownloadInfo downloadInfo, AppDownloadComb appDownloadComb) {
        this.appDetailBaseInfo = appDetailBaseInfo;
        this.downloadInfo = downloadInfo;
        this.appDownloadComb = appDownloadComb;
    }

    public AppDetailBaseInfo getAppDetailBaseInfo() {
        return appDetailBaseInfo;
    }

    public AppDetailDownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public AppDownloadComb getAppDownloadComb() {
        return appDownloadComb;
    }

    public void setAppDownloadComb(AppDownloadComb appDownloadComb) {
        this.appDownloadComb = appDownloadComb;
    }
}
