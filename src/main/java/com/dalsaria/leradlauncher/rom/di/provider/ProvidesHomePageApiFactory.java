/*
 * Supplies HomePageApi to Dagger by calling ServiceModule.provideHomePageApi each time get() runs,
 * with no caching in this class. A null result from the module throws a NullPointerException with
 * the message shown.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesHomePageApiFactory implements Factory<HomePageApi> {
    private final ServiceModule component;

    public ProvidesHomePageApiFactory(ServiceModule component) {
        this.component = component;
    }

    public static ProvidesHomePageApiFactory create(ServiceModule component) {
        return new ProvidesHomePageApiFactory(component);
    }

    /**
     * Can be called directly with a module, so callers don't need a factory instance to obtain the
     * API.
     */
    public static HomePageApi provideHomePageApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideHomePageApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomePageApi get() {
        return provideHomePageApi(this.component);
    }
}
