/*
 * Dagger MembersInjector that fills AppDownloadPresenter.downloadService with the repository from
 * its Provider. injectMembers must run on a presenter before its download methods are used,
 * because they all dereference that field.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.dialog;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppDownloadPresenterMembersInjector
        implements MembersInjector<AppDownloadPresenter> {
    public static void injectService(AppDownloadPresenter instance,
                                     AppDownloadRepository service) {
        // Direct assignment works because the field is package-private and both classes share a
        // package.
        instance.downloadService = service;
    }

    private final Provider<AppDownloadRepository> serviceProvider;

    public AppDownloadPresenterMembersInjector(Provider<AppDownloadRepository> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(AppDownloadPresenter instance) {
        injectService(instance, serviceProvider.get());
    }
}
