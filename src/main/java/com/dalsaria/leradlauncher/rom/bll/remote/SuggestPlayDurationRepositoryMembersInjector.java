package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

/**
 * Static setter for SuggestPlayDurationRepository's request client.
 */
public final class SuggestPlayDurationRepositoryMembersInjector
        implements a<SuggestPlayDurationRepository> {

    /**
     * Writes the package-private httpClient field directly.
     */
    public static void injectHttpClient(SuggestPlayDurationRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }
}
