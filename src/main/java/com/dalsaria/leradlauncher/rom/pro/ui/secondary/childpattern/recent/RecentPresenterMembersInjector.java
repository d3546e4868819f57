package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;

import g.a;

public final class RecentPresenterMembersInjector implements a<RecentPresenter> {
    /**
     * Sets the API used by loadFilms; it must be set before the first loadPage.
     */
    public static void injectDataManager(RecentPresenter instance, UserCenterApi dataManager) {
        instance.dataManager = dataManager;
    }
}
