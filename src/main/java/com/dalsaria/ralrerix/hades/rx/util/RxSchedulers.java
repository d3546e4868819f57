package com.dalsaria.ralrerix.hades.rx.util;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.xfunc.function.Action;

import io.reactivex.k;
import io.reactivex.m;

public final class RxSchedulers {

    /**
     * The same action is handed to both hooks, so it may run more than once per stream.
     */
    public static <T> k<T, T> withCallback(final Action action) {
        return upstream -> upstream
                .B(tDisposable -> action.call())
                .z(throwable -> action.call());
    }

    private static <T> k<T, T> subscribeOn(final m scheduler) {
        return upstream -> upstream.Y(scheduler);
    }

    /**
     * Built on subscribeOn, unlike observeOnUiThread, which goes through observeOn.
     */
    public static <T> k<T, T> mainThread() {
        return subscribeOn(io.reactivex.s.b.a.a());
    }

    private static <T> k<T, T> observeOn(final m scheduler) {
        return upstream -> upstream.k0(scheduler);
    }

    /**
     * The scheduler is read when this method is called, so the reporter must be set up first.
     * Later changes don't reach transformers that already exist.
     */
    public static <T> k<T, T> observeOnTaskThread() {
        return observeOn(HadesManager.getInstance().getReporter().getTaskScheduler());
    }

    public static <T> k<T, T> observeOnUiThread() {
        return observeOn(HadesManager.getInstance().getReporter().getUiScheduler());
    }

}
