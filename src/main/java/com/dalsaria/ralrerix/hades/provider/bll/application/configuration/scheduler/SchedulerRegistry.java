/*
 * Keeps the I/O and main schedulers in the shared ProviderRegistry under two int keys, and callers
 * fetch them through the static getters rather than holding them. The getters depend on a
 * registration being made first, by initSchedulers or by setSchedulers, which replaces both
 * entries.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.scheduler;

import androidx.annotation.VisibleForTesting;

import com.dalsaria.ralrerix.hades.common.lib.provider.core.registry.impl.ProviderRegistry;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerRegistry {
    private static final int ioSchedulerKey = 34617;
    private static final int mainSchedulerKey = 4997;

    private SchedulerRegistry() {
    }

    public static void initSchedulers() {
        ProviderRegistry registry = ProviderRegistry.getInstance();
        // Each default scheduler wraps an executor from SchedulerExecutors; the lambda acts as the
        // Provider.
        registry.register(ioSchedulerKey, () -> Schedulers.from(SchedulerExecutors.ioExecutor));
        registry.register(mainSchedulerKey, () -> Schedulers.from(SchedulerExecutors.mainExecutor));
    }

    public static Scheduler getIoScheduler() {
        return ProviderRegistry.getInstance().get(ioSchedulerKey);
    }

    public static Scheduler getMainScheduler() {
        return ProviderRegistry.getInstance().get(mainSchedulerKey);
    }

    @VisibleForTesting
    public static void setSchedulers(Scheduler scheduler) {
        ProviderRegistry registry = ProviderRegistry.getInstance();
        // Both keys get the same scheduler, so work meant for the I/O side and work meant for the
        // main side run wherever that one scheduler runs it.
        registry.register(ioSchedulerKey, new IoSchedulerSupplier(scheduler));
        registry.register(mainSchedulerKey, new MainSchedulerSupplier(scheduler));
    }
}
