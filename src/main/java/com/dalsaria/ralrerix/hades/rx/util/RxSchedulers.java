/*
 * Provides reusable transformers that move downstream delivery onto a scheduler or run a callback
 * on events. The task and UI schedulers come from HadesManager's reporter and are looked up each
 * time a transformer is requested.
 */
package com.dalsaria.ralrerix.hades.rx.util;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.xfunc.function.Action;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public final class RxSchedulers {

    /**
     * Runs the action once per item and once on error, but not on completion, so a stream that
     * completes without items never triggers it.
     */
    public static <T> ObservableTransformer<T, T> withCallback(final Action action) {
        return upstream -> upstream
                .doOnNext(tDisposable -> action.call())
                .doOnError(throwable -> action.call());
    }

    /**
     * Applies observeOn, so only downstream callbacks move to the scheduler and the subscription
     * stays where it was made.
     */
    private static <T> ObservableTransformer<T, T> subscribeOn(final Scheduler scheduler) {
        return upstream -> upstream.observeOn(scheduler);
    }

    public static <T> ObservableTransformer<T, T> mainThread() {
        return subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static <T> ObservableTransformer<T, T> observeOn(final Scheduler scheduler) {
        return upstream -> upstream.observeOn(scheduler);
    }

    public static <T> ObservableTransformer<T, T> observeOnTaskThread() {
        return observeOn(HadesManager.getInstance().getReporter().getTaskScheduler());
    }

    public static <T> ObservableTransformer<T, T> observeOnUiThread() {
        return observeOn(HadesManager.getInstance().getReporter().getUiScheduler());
    }

}
