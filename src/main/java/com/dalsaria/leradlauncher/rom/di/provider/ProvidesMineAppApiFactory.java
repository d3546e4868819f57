/*
 * Supplies MineAppApi to Dagger by calling ServiceModule.provideMineAppApi on every get(), with no
 * caching in this class. A null from the module throws a NullPointerException carrying the message
 * shown.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesMineAppApiFactory implements Factory<MineAppApi> {
    private final ServiceModule component;

    public ProvidesMineAppApiFactory(ServiceModule component) {
        this.component = component;
    }

    public static ProvidesMineAppApiFactory create(ServiceModule component) {
        return new ProvidesMineAppApiFactory(component);
    }

    /**
     * Static form of get(); callers holding only a module can use it and still get the null check.
     */
    public static MineAppApi provideMineAppApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideMineAppApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MineAppApi get() {
        return provideMineAppApi(this.component);
    }
}
