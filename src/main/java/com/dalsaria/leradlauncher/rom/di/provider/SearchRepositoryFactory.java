/*
 * Supplies SearchRepository instances. get() forwards to the static helper, which calls
 * ServiceModule.provideSearchRepository and wraps the result in Preconditions.checkNotNull.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
    private final ServiceModule serviceModule;

    public SearchRepositoryFactory(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public SearchRepository get() {
        return provideSearchRepository(serviceModule);
    }

    public static SearchRepositoryFactory create(ServiceModule serviceModule) {
        return new SearchRepositoryFactory(serviceModule);
    }

    /**
     * Each call reaches ServiceModule, which returns a new SearchRepositoryImpl. Two get() calls
     * therefore give two unrelated objects with no shared instance state.
     */
    public static SearchRepository provideSearchRepository(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideSearchRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
