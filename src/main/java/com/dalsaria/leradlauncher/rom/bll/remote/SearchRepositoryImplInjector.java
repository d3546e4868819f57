/*
 * Assigns SearchRepositoryImpl's package-private apiClient from a stored provider. injectMembers
 * asks the provider for one value per call, and the static injectApiClient sets the field on a
 * given instance directly.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchRepositoryImplInjector implements MembersInjector<SearchRepositoryImpl> {
    public static void injectApiClient(SearchRepositoryImpl instance, RequestFactory apiClient) {
        instance.apiClient = apiClient;
    }

    private final Provider<RequestFactory> apiClientProvider;

    public SearchRepositoryImplInjector(Provider<RequestFactory> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public void injectMembers(SearchRepositoryImpl instance) {
        injectApiClient(instance, apiClientProvider.get());
    }
}
