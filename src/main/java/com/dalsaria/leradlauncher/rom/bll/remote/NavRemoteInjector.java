/*
 * Dagger members injector for NavRemote that assigns its preferences and requestFactory fields
 * from two providers; each static setter can also be used on its own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NavRemoteInjector implements MembersInjector<NavRemote> {
    public static void injectPreferences(NavRemote navRemote, SpWrapper preferences) {
        navRemote.preferences = preferences;
    }
    public static void injectRequestFactory(NavRemote navRemote, RequestFactory requestFactory) {
        navRemote.requestFactory = requestFactory;
    }

    private final Provider<SpWrapper> preferencesProvider;
    private final Provider<RequestFactory> requestFactoryProvider;

    public NavRemoteInjector(Provider<SpWrapper> preferencesProvider, Provider<RequestFactory> requestFactoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    /**
     * Each call takes a value from both providers, preferences first and then the request factory;
     * the two assignments touch separate fields, so their order does not change the result.
     */
    @Override
    public void injectMembers(NavRemote instance) {
        injectPreferences(instance, preferencesProvider.get());
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
