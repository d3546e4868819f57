/*
 * Assigns the RequestFactory field of an ApiServiceImpl from the provider supplied at creation.
 * The provider is queried again on every injection, so whether instances share a factory depends
 * on that provider.
 */
package com.dalsaria.ralrerix.hades.api.impl;

import com.dalsaria.ralrerix.hades.request.RequestFactory;

public final class ApiServiceImpl_MembersInjector implements dagger.MembersInjector<ApiServiceImpl> {
    private final javax.inject.Provider<RequestFactory> entityProvider;

    public ApiServiceImpl_MembersInjector(javax.inject.Provider<RequestFactory> entityProvider) {
        this.entityProvider = entityProvider;
    }

    @Override
    public void injectMembers(ApiServiceImpl instance) {
        // A null instance is rejected with an exception rather than skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.entity = this.entityProvider.get();
        }
    }

    public static dagger.MembersInjector<ApiServiceImpl> create(javax.inject.Provider<RequestFactory> entityProvider) {
        return new ApiServiceImpl_MembersInjector(entityProvider);
    }
}
