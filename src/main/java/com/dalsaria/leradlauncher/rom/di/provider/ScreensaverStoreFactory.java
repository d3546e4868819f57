/*
 * Supplies ScreensaverStore instances. get() delegates to the static helper, which takes a new
 * ScreensaverRepository from ProviderModule and throws NullPointerException if it were null.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreensaverStoreFactory implements Factory<ScreensaverStore> {
    private final ProviderModule providerModule;

    public ScreensaverStoreFactory(ProviderModule providerModule) {
        this.providerModule = providerModule;
    }

    @Override
    public ScreensaverStore get() {
        return provideScreensaverStore(providerModule);
    }

    public static ScreensaverStoreFactory create(ProviderModule providerModule) {
        return new ScreensaverStoreFactory(providerModule);
    }

    /**
     * ProviderModule constructs the object with new, so this check cannot fail for the module as
     * written. It guards only against a subclass that overrides the method.
     */
    public static ScreensaverStore provideScreensaverStore(ProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideScreensaverStore(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
