package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Writes UserCollectRepository.httpClient directly; the field must stay visible to this package.
 */
public final class ClientInjector implements a<UserCollectRepository> {

    public static void injectHttpClient(UserCollectRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
