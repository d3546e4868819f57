/*
 * Dagger members injector that assigns LoginInteractor's httpClient. The static setter can do it
 * directly, and injectMembers does it with a value taken from the provider on each call.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginInteractorInjector implements MembersInjector<LoginInteractor> {
    public static void setHttpClient(LoginInteractor instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public LoginInteractorInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(LoginInteractor instance) {
        setHttpClient(instance, httpClientProvider.get());
    }
}
