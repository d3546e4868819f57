/*
 * Assigns AppStartService's httpClient for Dagger. On each call, injectMembers asks the stored
 * provider for a RequestFactory and passes it to the static injectHttpClient, which writes the
 * package-private field without checks.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppStartServiceMembersInjector implements MembersInjector<AppStartService> {

    public static void injectHttpClient(AppStartService instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public AppStartServiceMembersInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(AppStartService instance) {
        injectHttpClient(instance, httpClientProvider.get());
    }
}
