package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns the RequestFactory into the apiClient field, which must stay visible from this package.
 */
public final class ShortVideoRepositoryImplInjector implements a<ShortVideoRepositoryImpl> {
    public static void injectRequestFactory(ShortVideoRepositoryImpl instance, RequestFactory requestFactory) {
        instance.apiClient = requestFactory;
    }
}
