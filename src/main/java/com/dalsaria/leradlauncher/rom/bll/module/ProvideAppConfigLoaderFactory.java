/*
 * Wraps DataAccessModule.provideAppConfigLoader in a Dagger Factory, so component code can get an
 * AppConfigLoader on demand through get() without calling the module directly.
 */
package com.dalsaria.leradlauncher.rom.bll.module;

import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppConfigLoaderFactory implements Factory<AppConfigLoader> {
    private final DataAccessModule module;

    public ProvideAppConfigLoaderFactory(DataAccessModule module) {
        this.module = module;
    }

    public static ProvideAppConfigLoaderFactory create(DataAccessModule module) {
        return new ProvideAppConfigLoaderFactory(module);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with this message if the module
     * returns null, so null never reaches callers.
     */
    public static AppConfigLoader provideAppConfigLoader(DataAccessModule instance) {
        return Preconditions.checkNotNull(instance.provideAppConfigLoader(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppConfigLoader get() {
        return provideAppConfigLoader(module);
    }
}
