/*
 * Sets the RequestFactory field of a SportRemote through Dagger's MembersInjector. The stored
 * provider is read once per injectMembers call. The value is written by the static
 * injectRequestFactory setter, which can also be used on its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SportRemoteInjector implements MembersInjector<SportRemote> {
    public static void injectRequestFactory(final SportRemote sportRemote, RequestFactory requestFactory) {
        sportRemote.requestFactory = requestFactory;
    }

    private final Provider<RequestFactory> requestFactoryProvider;

    public SportRemoteInjector(Provider<RequestFactory> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public void injectMembers(SportRemote instance) {
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
