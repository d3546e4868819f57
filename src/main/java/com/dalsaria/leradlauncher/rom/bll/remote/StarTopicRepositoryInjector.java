/*
 * Sets the RequestFactory field of a StarTopicRepository through Dagger's MembersInjector.
 * injectMembers reads the stored provider once per instance and writes the value through the
 * static injectRequestFactory setter, which can also be called directly.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StarTopicRepositoryInjector implements MembersInjector<StarTopicRepository> {
    public static void injectRequestFactory(final StarTopicRepository starTopicRepository, RequestFactory requestFactory) {
        starTopicRepository.requestFactory = requestFactory;
    }

    private final Provider<RequestFactory> requestFactoryProvider;

    public StarTopicRepositoryInjector(Provider<RequestFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public void injectMembers(StarTopicRepository instance) {
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
