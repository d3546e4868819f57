/*
 * Adapts ApiModule to Dagger's Factory interface, calling provideApiService on the held module at
 * each get.
 */
package com.dalsaria.ralrerix.hades.di.module.api;

import com.dalsaria.ralrerix.hades.api.ApiService;

import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiServiceFactory implements dagger.internal.Factory<ApiService> {
    private final ApiModule module;

    public ApiModule_ProvideApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ApiService get() {
        // A null from the module fails here with an exception instead of reaching callers.
        return Preconditions.checkNotNull(this.module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ApiService> create(ApiModule module) {
        return new ApiModule_ProvideApiServiceFactory(module);
    }
}
