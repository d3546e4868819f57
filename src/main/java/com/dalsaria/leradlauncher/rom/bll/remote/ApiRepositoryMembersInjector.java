package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Static setter used to inject AppTopicRepository's request factory.
 */
public final class ApiRepositoryMembersInjector
        implements a<AppTopicRepository> {

    /**
     * Writes the package-private requestFactory field directly.
     */
    public static void injectHttpClient(AppTopicRepository instance, RequestFactory httpClient) {
        instance.requestFactory = httpClient;
    }
}
