package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Assigns the request factory into the package-private field of PayInteractor.
 */
public final class PayInteractorInjector implements a<PayInteractor> {
    public static void setHttpClient(PayInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
