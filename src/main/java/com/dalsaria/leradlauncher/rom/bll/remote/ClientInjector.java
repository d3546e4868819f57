/*
 * Sets the HTTP client field of a UserCollectRepository: the constructor keeps the provider, and
 * each injectMembers call fetches a client from it and assigns it through the static setter, which
 * can also be used on its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClientInjector implements MembersInjector<UserCollectRepository> {

    public static void injectHttpClient(UserCollectRepository instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public ClientInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(UserCollectRepository instance) {
        injectHttpClient(instance, httpClientProvider.get());
    }
}
