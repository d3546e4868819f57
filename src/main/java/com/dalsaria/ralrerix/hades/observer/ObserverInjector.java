package com.dalsaria.ralrerix.hades.observer;

import com.dalsaria.ralrerix.hades.api.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the ApiService of each BaseObserver from the provider.
 */
public final class ObserverInjector implements MembersInjector<BaseObserver> {
    private final Provider<ApiService> apiServiceProvider;

    public ObserverInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<BaseObserver> create(Provider<ApiService> apiServiceProvider) {
        return new ObserverInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(BaseObserver instance) {
        instance.apiService = apiServiceProvider.get();
    }
}
