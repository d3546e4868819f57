/*
 * Adapts DataAccessModule.provideScreensaverDao to Dagger's Factory interface so that
 * ScreensaverDao instances can be requested through get().
 */
package com.dalsaria.leradlauncher.rom.bll.module;

import com.dalsaria.leard.leradlauncher.provider.data.local.dao.contract.ScreensaverDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideScreensaverDaoFactory implements Factory<ScreensaverDao> {
    private final DataAccessModule module;

    public ProvideScreensaverDaoFactory(DataAccessModule module) {
        this.module = module;
    }

    public static ProvideScreensaverDaoFactory create(DataAccessModule module) {
        return new ProvideScreensaverDaoFactory(module);
    }

    /**
     * The null check runs on every call and throws a NullPointerException with the message if the
     * module returns null.
     */
    public static ScreensaverDao provideScreensaverDao(DataAccessModule instance) {
        return Preconditions.checkNotNull(instance.provideScreensaverDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScreensaverDao get() {
        return provideScreensaverDao(module);
    }
}
