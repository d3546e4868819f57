/*
 * Registers two Scheduler factories in the shared RequestRegistry under fixed numeric keys, and
 * obtains them again by those same keys. Each factory wraps a WorkerPools executor with
 * Schedulers.from, so work runs on that pool. registerSchedulers must run before either fetch
 * method, and its keys must match the ones those methods obtain.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.core.scheduler;

import com.dalsaria.leard.leradlauncher.provider.support.rx.request.registry.core.RequestRegistry;

import io.reactivex.Scheduler;

public final class RxSchedulers {
    /**
     * 注册Rx的所有的工作线程
     */
    public static void registerSchedulers() {
        RequestRegistry registry = RequestRegistry.getInstance();
        registry.register(34617, () -> io.reactivex.schedulers.Schedulers.from(WorkerPools.RUNNING_APPS));
        registry.register(4997, () -> io.reactivex.schedulers.Schedulers.from(WorkerPools.INSTALLED_APPS));
    }

    /**
     * 使用工作线程处理本地所有的应用
     */
    public static Scheduler fetchAppsObservable() {
        return RequestRegistry.getInstance().obtain(4997);
    }

    /**
     * 使用工作线程处理本地运行中的App
     */
    public static Scheduler fetchRunningObservable() {
        return RequestRegistry.getInstance().obtain(34617);
    }
}
