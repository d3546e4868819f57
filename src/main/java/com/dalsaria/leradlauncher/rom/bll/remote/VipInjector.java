package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

public final class VipInjector implements a<VipPresenter> {

    /**
     * Sets httpClient directly. It must run before any VipPresenter request is made.
     */
    public static void injectHttpClient(VipPresenter instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
