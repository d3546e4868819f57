package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.base.interactor.download.DownloadInteractor;
import com.dalsaria.leard.leradlauncher.provider.base.interactor.install.AppInstaller;
import com.dalsaria.leard.leradlauncher.provider.core.interactor.app.info.AppInteractor;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Static setters that write dependencies straight into AppDownloadRemote's fields. Each call
 * overwrites the previous value, and none checks for null.
 */
public final class AppDownloadRemoteInjector implements a<AppDownloadRemote> {
    public static void injectAppInteractor(final AppDownloadRemote appDownloadRemote, AppInteractor appInteractor) {
        appDownloadRemote.appInteractor = appInteractor;
    }

    public static void injectInstaller(final AppDownloadRemote appDownloadRemote, AppInstaller installer) {
        appDownloadRemote.installer = installer;
    }

    public static void injectDownloadInteractor(final AppDownloadRemote appDownloadRemote, DownloadInteractor downloadInteractor) {
        appDownloadRemote.downloadInteractor = downloadInteractor;
    }

    public static void injectRequestFactory(final AppDownloadRemote appDownloadRemote, RequestFactory requestFactory) {
        appDownloadRemote.requestFactory = requestFactory;
    }
}
