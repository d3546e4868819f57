/*
 * Supplies WeatherApi to Dagger by delegating every get() to ServiceModule.provideWeatherApi, with
 * no caching in this class. A null result fails at once with a NullPointerException carrying the
 * message shown.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesWeatherApiFactory implements Factory<WeatherApi> {
    private final ServiceModule component;

    public ProvidesWeatherApiFactory(ServiceModule component) {
        this.component = component;
    }

    public static ProvidesWeatherApiFactory create(ServiceModule component) {
        return new ProvidesWeatherApiFactory(component);
    }

    /**
     * Static form of get(); callers holding only a module can use it and still get the null check.
     */
    public static WeatherApi provideWeatherApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideWeatherApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WeatherApi get() {
        return provideWeatherApi(this.component);
    }
}
