package com.dalsaria.ralrerix.hades.di.module.api;

import com.dalsaria.ralrerix.hades.api.ApiService;

import dagger.internal.c;

public final class ApiModule_ProvideApiServiceFactory implements dagger.internal.b<ApiService> {
    private final ApiModule module;

    public ApiModule_ProvideApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    /**
     * The module is asked again on every call, so no instance is reused here.
     */
    @Override
    public ApiService get() {
        return c.c(this.module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The module is kept as given. A null module only fails later, when get() runs.
     */
    public static dagger.internal.b<ApiService> create(ApiModule module) {
        return new ApiModule_ProvideApiServiceFactory(module);
    }
}
