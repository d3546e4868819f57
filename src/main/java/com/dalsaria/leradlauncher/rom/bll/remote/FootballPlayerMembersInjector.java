/*
 * Sets FootballPlayerService's httpClient field for Dagger. Each injectMembers call fetches a
 * RequestFactory from the provider given to the constructor and writes it through the static
 * injectHttpClient, which can also be called directly.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FootballPlayerMembersInjector implements MembersInjector<FootballPlayerService> {

    public static void injectHttpClient(FootballPlayerService instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public FootballPlayerMembersInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(FootballPlayerService instance) {
        injectHttpClient(instance, httpClientProvider.get());
    }
}
