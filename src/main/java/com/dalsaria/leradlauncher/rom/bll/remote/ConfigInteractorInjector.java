package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns the request factory into the package-private field of ConfigInteractor.
 */
public final class ConfigInteractorInjector implements a<ConfigInteractor> {
    public static void setHttpClient(ConfigInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
