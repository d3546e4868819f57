/*
 * Assigns a RequestFactory from its provider to the requestClient field of a
 * DissatisfiedInteractorImpl, writing the field directly; each injectMembers call asks the
 * provider once, and the static method performs the same assignment without an injector.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PaymentInjector implements MembersInjector<DissatisfiedInteractorImpl> {

    public static void injectHttpClient(DissatisfiedInteractorImpl instance, RequestFactory httpClient) {
        instance.requestClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public PaymentInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(DissatisfiedInteractorImpl instance) {
        injectHttpClient(instance, httpClientProvider.get());
    }
}
