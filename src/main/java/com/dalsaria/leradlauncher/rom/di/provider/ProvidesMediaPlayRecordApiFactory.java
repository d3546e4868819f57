/*
 * Supplies MediaPlayRecordApi to Dagger by delegating every get() to
 * ServiceModule.provideMediaPlayRecordApi, with no caching in this class. If the module returns
 * null, Preconditions.checkNotNull throws a NullPointerException carrying the message shown.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesMediaPlayRecordApiFactory implements Factory<MediaPlayRecordApi> {
    private final ServiceModule component;

    public ProvidesMediaPlayRecordApiFactory(ServiceModule component) {
        this.component = component;
    }

    public static ProvidesMediaPlayRecordApiFactory create(ServiceModule component) {
        return new ProvidesMediaPlayRecordApiFactory(component);
    }

    /**
     * This static path gives the same null check to callers that hold only the module.
     */
    public static MediaPlayRecordApi provideMediaPlayRecordApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideMediaPlayRecordApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MediaPlayRecordApi get() {
        return provideMediaPlayRecordApi(this.component);
    }
}
