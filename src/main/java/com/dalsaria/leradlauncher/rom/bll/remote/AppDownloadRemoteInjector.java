package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.base.interactor.download.DownloadInteractor;
import com.dalsaria.leard.leradlauncher.provider.base.interactor.install.AppInstaller;
import com.dalsaria.leard.leradlauncher.provider.core.interactor.app.info.AppInteractor;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Static setters that write dependencies straight into AppDownloadRemote's fields. Each call
 * overwrites the previous value, and none checks for null.
 */
public final class AppDownloadRemoteInjector implements MembersInjector<AppDownloadRemote> {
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

    private final Provider<AppInteractor> appInteractorProvider;
    private final Provider<AppInstaller> installerProvider;
    private final Provider<DownloadInteractor> downloadInteractorProvider;
    private final Provider<RequestFactory> requestFactoryProvider;

    public AppDownloadRemoteInjector(Provider<AppInteractor> appInteractorProvider, Provider<AppInstaller> installerProvider, Provider<DownloadInteractor> downloadInteractorProvider, Provider<RequestFactory> requestFactoryProvider) {
        this.appInteractorProvider = appInteractorProvider;
        this.installerProvider = installerProvider;
        this.downloadInteractorProvider = downloadInteractorProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public void injectMembers(AppDownloadRemote instance) {
        injectAppInteractor(instance, appInteractorProvider.get());
        injectInstaller(instance, installerProvider.get());
        injectDownloadInteractor(instance, downloadInteractorProvider.get());
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
