package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.etna;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.AppControlEvent;

/**
 * One pushed app-control command with the download state of the app that it names.
 */
public class PushAppControlComb {
    private AppControlEvent appControlEvent;
    private AppDownloadComb downloadComb;

    public AppControlEvent getAppControlEvent() {
        return appControlEvent;
    }

    public void setAppControlEvent(AppControlEvent appControlEvent) {
        this.appControlEvent = appControlEvent;
    }

    public AppDownloadComb getDownloadComb() {
        return downloadComb;
    }

    public void setDownloadComb(AppDownloadComb downloadComb) {
        this.downloadComb = downloadComb;
    }
}
