/*
 * Supplies MessageApi to Dagger by calling ServiceModule.provideMessageApi on each get(), with no
 * caching in this class. A null result fails immediately with a NullPointerException and the
 * message shown.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesMessageApiFactory implements Factory<MessageApi> {
    private final ServiceModule component;

    public ProvidesMessageApiFactory(ServiceModule component) {
        this.component = component;
    }

    public static ProvidesMessageApiFactory create(ServiceModule component) {
        return new ProvidesMessageApiFactory(component);
    }

    /**
     * Static form of get(); callers holding only a module can use it and still get the null check.
     */
    public static MessageApi provideMessageApi(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideMessageApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageApi get() {
        return provideMessageApi(this.component);
    }
}
