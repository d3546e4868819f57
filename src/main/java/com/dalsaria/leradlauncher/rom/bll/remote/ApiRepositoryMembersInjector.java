/*
 * Dagger members injector that writes a RequestFactory into the requestFactory field of an
 * AppTopicRepository. It asks its provider for a value on each injectMembers call.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApiRepositoryMembersInjector
        implements MembersInjector<AppTopicRepository> {

    /**
     * Sets the field directly and can be called without an injector instance.
     */
    public static void injectHttpClient(AppTopicRepository instance, RequestFactory httpClient) {
        instance.requestFactory = httpClient;
    }

    private final Provider<RequestFactory> httpClientProvider;

    public ApiRepositoryMembersInjector(Provider<RequestFactory> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(AppTopicRepository instance) {
        injectHttpClient(instance, httpClientProvider.get());
    }
}
