package com.dalsaria.leradlauncher.rom.ui.main.mine.dialog;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;

import g.a;

public final class AppDownloadPresenterMembersInjector
        implements a<AppDownloadPresenter> {
    /**
     * Assigns the package-private repository field. This must happen before any presenter method
     * that downloads.
     */
    public static void injectService(AppDownloadPresenter instance,
                                     AppDownloadRepository service) {
        instance.downloadService = service;
    }
}
