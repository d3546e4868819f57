/*
 * Supplies ShortVideoApi instances. get() delegates to the static helper, which calls
 * ServiceModule.provideShortVideoApi and passes the result through Preconditions.checkNotNull.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortVideoApiFactory implements Factory<ShortVideoApi> {
    private final ServiceModule serviceModule;

    public ShortVideoApiFactory(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public ShortVideoApi get() {
        return provideShortVideoApi(serviceModule);
    }

    public static ShortVideoApiFactory create(ServiceModule serviceModule) {
        return new ShortVideoApiFactory(serviceModule);
    }

    /**
     * The module returns a new ShortVideoRepositoryImpl on each call, and nothing is cached here,
     * so repeated get() calls never share an object.
     */
    public static ShortVideoApi provideShortVideoApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideShortVideoApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
