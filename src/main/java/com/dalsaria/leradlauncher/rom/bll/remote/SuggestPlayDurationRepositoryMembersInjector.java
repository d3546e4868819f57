/*
 * Dagger members injector that writes a RequestFactory from its provider into
 * SuggestPlayDurationRepository's httpClient field. injectMembers asks the provider for a value on
 * each call, and the static method sets the field directly.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SuggestPlayDurationRepositoryMembersInjector
        implements MembersInjector<SuggestPlayDurationRepository> {

    public static void injectHttpClient(SuggestPlayDurationRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public SuggestPlayDurationRepositoryMembersInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(SuggestPlayDurationRepository instance) {
        injectHttpClient(instance, httpClientProvider.get());
    }
}
