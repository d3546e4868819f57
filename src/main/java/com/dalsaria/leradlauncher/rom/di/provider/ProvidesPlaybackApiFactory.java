/*
 * Supplies PlaybackApi to Dagger by calling ServiceModule.providePlaybackApi each time get() runs,
 * with no caching in this class. A null result from the module throws a NullPointerException with
 * the message shown.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.PlaybackApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesPlaybackApiFactory implements Factory<PlaybackApi> {
    private final ServiceModule component;

    public ProvidesPlaybackApiFactory(ServiceModule component) {
        this.component = component;
    }

    public static ProvidesPlaybackApiFactory create(ServiceModule component) {
        return new ProvidesPlaybackApiFactory(component);
    }

    /**
     * Static form of get(); callers holding only a module can use it and still get the null check.
     */
    public static PlaybackApi providePlaybackApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.providePlaybackApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlaybackApi get() {
        return providePlaybackApi(this.component);
    }
}
