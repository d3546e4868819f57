/*
 * Provider that hands out one fixed Scheduler for the I/O key; create() returns that same instance
 * on every call, which lets a given scheduler replace the default one.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.scheduler;

import com.dalsaria.ralrerix.hades.common.lib.provider.core.registry.impl.ProviderRegistry;

import io.reactivex.Scheduler;

public final class IoSchedulerSupplier implements ProviderRegistry.Provider {
    private final Scheduler scheduler;

    public IoSchedulerSupplier(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object create() {
        return this.scheduler;
    }
}
