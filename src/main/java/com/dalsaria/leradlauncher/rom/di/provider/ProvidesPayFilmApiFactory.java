/*
 * Supplies PayFilmApi to Dagger by delegating each get() to ServiceModule.providePayFilmApi, with
 * no caching in this class. A null result throws a NullPointerException with the message shown.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.PayFilmApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesPayFilmApiFactory implements Factory<PayFilmApi> {
    private final ServiceModule component;

    public ProvidesPayFilmApiFactory(ServiceModule component) {
        this.component = component;
    }

    public static ProvidesPayFilmApiFactory create(ServiceModule component) {
        return new ProvidesPayFilmApiFactory(component);
    }

    /**
     * Static form of get(); callers holding only a module can use it and still get the null check.
     */
    public static PayFilmApi providePayFilmApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.providePayFilmApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PayFilmApi get() {
        return providePayFilmApi(this.component);
    }
}
