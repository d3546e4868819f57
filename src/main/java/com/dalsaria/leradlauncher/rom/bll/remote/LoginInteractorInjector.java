package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns the request factory into the package-private field of LoginInteractor.
 */
public final class LoginInteractorInjector implements a<LoginInteractor> {
    public static void setHttpClient(LoginInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
