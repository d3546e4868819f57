package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;

import g.a;

/**
 * Writes prefs and requestFactory straight into WeatherRepository. Both must be set before any of
 * its calls run.
 */
public final class WeatherRepositoryInjector implements a<WeatherRepository> {
    public static void injectPrefs(final WeatherRepository weatherRepository, SpWrapper spWrapper) {
        weatherRepository.prefs = spWrapper;
    }

    public static void injectRequestFactory(final WeatherRepository weatherRepository, RequestFactory requestFactory) {
        weatherRepository.requestFactory = requestFactory;
    }
}
