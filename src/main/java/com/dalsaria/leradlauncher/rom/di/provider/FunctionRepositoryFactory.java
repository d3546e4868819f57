/*
 * Supplies FunctionRepository instances. get() forwards to the static helper, which asks
 * ServiceModule for a new DisplaySettingsInteractor and null-checks it before returning.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunctionRepositoryFactory implements Factory<FunctionRepository> {
    private final ServiceModule serviceModule;

    public FunctionRepositoryFactory(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public FunctionRepository get() {
        return provideFunctionRepository(serviceModule);
    }

    public static FunctionRepositoryFactory create(ServiceModule serviceModule) {
        return new FunctionRepositoryFactory(serviceModule);
    }

    /**
     * No instance is cached anywhere along this path, so each get() produces a fresh
     * DisplaySettingsInteractor. Callers that need shared state must keep the first result
     * themselves.
     */
    public static FunctionRepository provideFunctionRepository(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideFunctionRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
