package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns the RequestFactory into the apiClient field, which must stay visible from this package.
 */
public final class AppDownloadInfoRepositoryImplInjector implements a<AppDownloadInfoRepositoryImpl> {
    public static void injectRequestFactory(AppDownloadInfoRepositoryImpl instance, RequestFactory requestFactory) {
        instance.apiClient = requestFactory;
    }
}
