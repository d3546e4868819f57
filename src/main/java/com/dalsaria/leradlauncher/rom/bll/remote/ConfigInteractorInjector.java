/*
 * Dagger members injector that sets ConfigInteractor's httpClient. The static setter can assign it
 * directly, and injectMembers does the same with a value taken from the provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfigInteractorInjector implements MembersInjector<ConfigInteractor> {
    public static void setHttpClient(ConfigInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public ConfigInteractorInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(ConfigInteractor instance) {
        // Each call asks the provider again rather than reusing an earlier value.
        setHttpClient(instance, httpClientProvider.get());
    }
}
