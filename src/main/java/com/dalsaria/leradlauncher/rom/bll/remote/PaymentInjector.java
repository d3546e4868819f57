package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

public final class PaymentInjector implements a<DissatisfiedInteractorImpl> {

    /**
     * Sets requestClient directly with no checks. It must run before that instance sends requests.
     */
    public static void injectHttpClient(DissatisfiedInteractorImpl instance, RequestFactory httpClient) {
        instance.requestClient = httpClient;
    }
}
