/*
 * Supplies ActivePayRepository instances on demand. get() forwards to the static helper, which
 * asks the held ServiceModule for a new ActivationService and throws NullPointerException if the
 * result is null.
 */
package com.dalsaria.leradlauncher.rom.di.provider;

import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivePayRepositoryFactory implements Factory<ActivePayRepository> {
    private final ServiceModule serviceModule;

    public ActivePayRepositoryFactory(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    @Override
    public ActivePayRepository get() {
        return provideActivePayRepository(serviceModule);
    }

    public static ActivePayRepositoryFactory create(ServiceModule serviceModule) {
        return new ActivePayRepositoryFactory(serviceModule);
    }

    /**
     * The helper is static, so callers can use any ServiceModule without a factory instance. Two
     * get() calls give two distinct objects, because the module constructs a new one each time.
     */
    public static ActivePayRepository provideActivePayRepository(ServiceModule instance) {
        return Preconditions.checkNotNull(instance.provideActivePayRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
