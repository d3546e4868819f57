/*
 * Wraps DataAccessModule.provideEmptyMarker in a Dagger Factory; the module is fixed at
 * construction and get() asks it again each time.
 */
package com.dalsaria.leradlauncher.rom.bll.module;

import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEmptyMarkerFactory implements Factory<EmptyMarker> {
    private final DataAccessModule module;

    public ProvideEmptyMarkerFactory(DataAccessModule module) {
        this.module = module;
    }

    public static ProvideEmptyMarkerFactory create(DataAccessModule module) {
        return new ProvideEmptyMarkerFactory(module);
    }

    /**
     * A null result from the module fails here with a NullPointerException that carries the
     * message.
     */
    public static EmptyMarker provideEmptyMarker(DataAccessModule instance) {
        return Preconditions.checkNotNull(instance.provideEmptyMarker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyMarker get() {
        return provideEmptyMarker(module);
    }
}
