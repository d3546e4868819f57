package com.dalsaria.leradlauncher.rom.core.inject.module;

import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import dagger.internal.Preconditions;

/**
 * Provides the view held by the activity module to each presenter factory of DaggerRomComponent.
 */
public final class ActivityModule_ProvideActivityProviderFactory {
    private ActivityModule_ProvideActivityProviderFactory() {
    }

    public static BaseView provideActivityProvider(WeakRefHolder instance) {
        return Preconditions.checkNotNull(instance.provideActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
