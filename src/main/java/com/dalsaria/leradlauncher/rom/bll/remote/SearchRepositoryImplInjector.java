package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import g.a;

public final class SearchRepositoryImplInjector implements a<SearchRepositoryImpl> {
    /**
     * Writes the package-private apiClient field, which needs same-package access.
     */
    public static void injectApiClient(SearchRepositoryImpl instance, RequestFactory apiClient) {
        instance.apiClient = apiClient;
    }
}
