/*
 * Dagger members injector that assigns PayInteractor's httpClient. The static setter can do it
 * directly, and injectMembers does it with a fresh value from the provider on each call.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayInteractorInjector implements MembersInjector<PayInteractor> {
    public static void setHttpClient(PayInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public PayInteractorInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(PayInteractor instance) {
        setHttpClient(instance, httpClientProvider.get());
    }
}
