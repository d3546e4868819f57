/*
 * Sets the single RequestFactory field of an AppRecommendRepository through Dagger's
 * MembersInjector. The constructor keeps the provider. injectMembers calls get() on it once per
 * instance and writes the result through the static injectRequestFactory setter.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppRecommendRepositoryInjector implements MembersInjector<AppRecommendRepository> {
    public static void injectRequestFactory(final AppRecommendRepository appRecommendRepository, RequestFactory requestFactory) {
        appRecommendRepository.requestFactory = requestFactory;
    }

    private final Provider<RequestFactory> requestFactoryProvider;

    public AppRecommendRepositoryInjector(Provider<RequestFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public void injectMembers(AppRecommendRepository instance) {
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
