/*
 * Dagger members injector that assigns PlaybackInteractor's httpClient. The static setter can do
 * it directly, and injectMembers does it with a value taken from the provider on each call.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaybackInteractorInjector implements MembersInjector<PlaybackInteractor> {
    public static void setHttpClient(PlaybackInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public PlaybackInteractorInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(PlaybackInteractor instance) {
        setHttpClient(instance, httpClientProvider.get());
    }
}
