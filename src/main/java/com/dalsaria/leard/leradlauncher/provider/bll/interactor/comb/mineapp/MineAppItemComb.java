package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;

/**
 * One app of "my apps": the installed app, its update download if any, whether it may be
 * uninstalled. Ordered by sort type, then most launched first.
 */
public class MineAppItemComb implements Comparable<MineAppItemComb> {
    private MineApp app;
    private AppDownloadComb appDownloadComb;
    private boolean unInstallDisable;
    private int sortType;
    private int position;

    public MineApp getApp() {
        return app;
    }

    public void setApp(MineApp app) {
        this.app = app;
    }

    public AppDownloadComb getAppDownloadComb() {
        return appDownloadComb;
    }

    public void setAppDownloadComb(AppDownloadComb appDownloadComb) {
        this.appDownloadComb = appDownloadComb;
    }

    public boolean isUnInstallDisable() {
        return unInstallDisable;
    }

    public void setUnInstallDisable(boolean unInstallDisable) {
        this.unInstallDisable = unInstallDisable;
    }

    /** Place in the order the user last left the list in (MineAppPresenter.sortApps). */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compareTo(MineAppItemComb other) {
        if (sortType != other.sortType) {
            return Integer.compare(sortType, other.sortType);
        }
        int launches = app == null ? 0 : app.getLaunchCount();
        int otherLaunches = other.app == null ? 0 : other.app.getLaunchCount();
        return Integer.compare(otherLaunches, launches);
    }
}
