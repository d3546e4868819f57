/*
 * Dagger members injector that fills the apiClient field of an AppDownloadInfoRepositoryImpl with
 * a RequestFactory. injectMembers takes a value from the provider on each call and passes it to
 * the static setter, which can also be called on its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppDownloadInfoRepositoryImplInjector implements MembersInjector<AppDownloadInfoRepositoryImpl> {
    public static void injectRequestFactory(AppDownloadInfoRepositoryImpl instance, RequestFactory requestFactory) {
        instance.apiClient = requestFactory;
    }

    private final Provider<RequestFactory> requestFactoryProvider;

    public AppDownloadInfoRepositoryImplInjector(Provider<RequestFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public void injectMembers(AppDownloadInfoRepositoryImpl instance) {
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
