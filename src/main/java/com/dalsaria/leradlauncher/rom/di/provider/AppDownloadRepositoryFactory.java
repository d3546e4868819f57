/*
 * Supplies AppDownloadRepository instances. get() delegates to the static helper, which calls
 * ServiceModule.provideAppDownloadRepository and passes the result through
 * Preconditions.checkNotNull.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDownloadRepositoryFactory implements Factory<AppDownloadRepository> {
    private final ServiceModule serviceModule;

    public AppDownloadRepositoryFactory(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public AppDownloadRepository get() {
        return provideAppDownloadRepository(serviceModule);
    }

    public static AppDownloadRepositoryFactory create(ServiceModule serviceModule) {
        return new AppDownloadRepositoryFactory(serviceModule);
    }

    /**
     * checkNotNull throws NullPointerException with the given message on a null result. The module
     * returns a new AppDownloadService on each call, so repeated get() calls never share an
     * instance.
     */
    public static AppDownloadRepository provideAppDownloadRepository(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideAppDownloadRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
