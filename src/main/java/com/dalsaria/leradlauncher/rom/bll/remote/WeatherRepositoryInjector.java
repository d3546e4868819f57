/*
 * Sets the two injected fields of a WeatherRepository through Dagger's MembersInjector. The
 * constructor stores one provider per field. injectMembers sets prefs first, then requestFactory,
 * calling get() on each once per instance and writing through the static setters, which can also
 * be called on their own.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeatherRepositoryInjector implements MembersInjector<WeatherRepository> {
    public static void injectPrefs(final WeatherRepository weatherRepository, SpWrapper spWrapper) {
        weatherRepository.prefs = spWrapper;
    }

    public static void injectRequestFactory(final WeatherRepository weatherRepository, RequestFactory requestFactory) {
        weatherRepository.requestFactory = requestFactory;
    }

    private final Provider<SpWrapper> spWrapperProvider;
    private final Provider<RequestFactory> requestFactoryProvider;

    public WeatherRepositoryInjector(Provider<SpWrapper> spWrapperProvider, Provider<RequestFactory> requestFactoryProvider) {
        this.spWrapperProvider = spWrapperProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public void injectMembers(WeatherRepository instance) {
        injectPrefs(instance, spWrapperProvider.get());
        injectRequestFactory(instance, requestFactoryProvider.get());
    }
}
