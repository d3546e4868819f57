/*
 * Supplies SettingsApi instances. get() forwards to the static helper, which takes a new
 * SettingsService from the held ProviderModule and throws NullPointerException on a null result.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsApiFactory implements Factory<SettingsApi> {
    private final ProviderModule providerModule;

    public SettingsApiFactory(ProviderModule providerModule) {
        this.providerModule = providerModule;
    }

    @Override
    public SettingsApi get() {
        return provideSettingsApi(providerModule);
    }

    public static SettingsApiFactory create(ProviderModule providerModule) {
        return new SettingsApiFactory(providerModule);
    }

    /**
     * Static so the value can be obtained from any ProviderModule without a factory. Each call
     * builds another SettingsService.
     */
    public static SettingsApi provideSettingsApi(ProviderModule instance) {
        return Preconditions.checkNotNull(instance.provideSettingsApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
