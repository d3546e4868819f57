/*
 * Supplies ExtraApi to Dagger by calling ServiceModule.provideExtraApi on each get(), with no
 * caching in this class. A null result fails at once with a NullPointerException carrying the
 * message shown.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.ExtraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesExtraApiFactory implements Factory<ExtraApi> {
    private final ServiceModule component;

    public ProvidesExtraApiFactory(ServiceModule component) {
        this.component = component;
    }

    /**
     * The static create and provideExtraApi let callers build the factory, or get an instance,
     * without keeping a factory object.
     */
    public static ProvidesExtraApiFactory create(ServiceModule component) {
        return new ProvidesExtraApiFactory(component);
    }

    public static ExtraApi provideExtraApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideExtraApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExtraApi get() {
        return provideExtraApi(this.component);
    }
}
