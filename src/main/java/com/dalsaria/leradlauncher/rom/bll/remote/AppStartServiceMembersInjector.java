package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns AppStartService's package-visible field directly.
 */
public final class AppStartServiceMembersInjector implements a<AppStartService> {

    public static void injectHttpClient(AppStartService instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
