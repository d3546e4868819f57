/*
 * Copies four dependencies into an AppDownloadRemote instance through Dagger's MembersInjector
 * contract. The constructor stores one Provider per dependency. injectMembers asks each provider
 * for a value at injection time and passes it to the matching static setter, which writes the
 * package-visible field directly. The static setters can also be called on their own to set a
 * single field.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppUpdateDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppDownloadRemoteInjector implements MembersInjector<AppDownloadRemote> {
    public static void injectAppInteractor(final AppDownloadRemote appDownloadRemote, AppUpdateDao appInteractor) {
        appDownloadRemote.appInteractor = appInteractor;
    }

    public static void injectInstaller(final AppDownloadRemote appDownloadRemote, CarpoCreator installer) {
        appDownloadRemote.installer = installer;
    }

    public static void injectDownloadInteractor(final AppDownloadRemote appDownloadRemote, DownloadManager downloadInteractor) {
        appDownloadRemote.downloadInteractor = downloadInteractor;
    }

    public static void injectRequestFactory(final AppDownloadRemote appDownloadRemote, RequestFactory requestFactory) {
        appDownloadRemote.requestFactory = requestFactory;
    }

    /**
     * Providers are kept instead of values, so each injectMembers call takes a fresh get() result.
     * Whether instances are shared between targets depends on the providers.
     */
    private final Provider<AppUpdateDao> appInteractorProvider;
    private final Provider<CarpoCreator> installerProvider;
    private final Provider<DownloadManager> downloadInteractorProvider;
    private final Provider<RequestFactory> requestFactoryProvider;

    public AppDownloadRemoteInjector(Provider<AppUpdateDao> appInteractorProvider, Provider<CarpoCreator> installerProvider, Provider<DownloadManager> downloadInteractorProvider, Provider<RequestFactory> requestFactoryProvider) {
        this.appInteractorProvider = appInteractorProvider;
        this.installerProvider = installerProvider;
        this.downloadInteractorProvider = downloadInteractorProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public void injectMembers(AppDownloadRemote instance) {
        // Fields are set in a fixed order: appInteractor, installer, downloadInteractor,
        // requestFactory. If a provider throws, the fields after it stay unset on that instance.
        injectAppInteractor(instance, appInteractorProvider.get());
        injectInstaller(instance, installerProvider.get());
        injectDownloadInteractor(instance, downloadInteractorProvider.get());
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
