/*
 * Sets the httpClient field of a VipPresenter from its provider by assigning the package-visible
 * field directly; injectMembers asks the provider once per call, and the static method allows the
 * assignment without an injector.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VipInjector implements MembersInjector<VipPresenter> {

    public static void injectHttpClient(VipPresenter instance, RequestFactory httpClient) {
        instance.httpClient = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public VipInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(VipPresenter instance) {
        injectHttpClient(instance, httpClientProvider.get());
    }
}
