package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Sets requestClient directly, so that field must stay package-visible.
 */
public final class ChildPatternInteractorInjector implements a<ChildPatternInteractorImpl> {

    public static void injectRequestClient(ChildPatternInteractorImpl instance, RequestFactory requestClient) {
        instance.requestClient = requestClient;
    }

}
