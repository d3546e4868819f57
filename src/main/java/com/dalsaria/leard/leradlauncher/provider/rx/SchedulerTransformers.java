package com.dalsaria.leard.leradlauncher.provider.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * The app's schedulers, and transformers that put a stream on them. A transformer fits
 * Observable, Flowable, Single, Maybe and Completable alike.
 */
public final class SchedulerTransformers {

    private SchedulerTransformers() {
    }

    /** The Android main thread. */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    /** The Android main thread, for results that update the screen at once. */
    public static Scheduler immediateThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    /** Threads for disk and network work. */
    public static Scheduler ioThread() {
        return Schedulers.io();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler ioScheduler() {
        return Schedulers.io();
    }

    public static Scheduler background() {
        return Schedulers.io();
    }

    /** Threads for computation. */
    public static Scheduler workScheduler() {
        return Schedulers.computation();
    }

    public static <T> Transformer<T> observeOnImmediate() {
        return new Transformer<>(null, immediateThread(), null);
    }

    public static <T> Transformer<T> observeOnMain() {
        return new Transformer<>(null, mainThread(), null);
    }

    public static <T> Transformer<T> observableToMain() {
        return observeOnMain();
    }

    public static <T> Transformer<T> observeOn() {
        return observeOnMain();
    }

    public static <T> Transformer<T> observeOnIo() {
        return new Transformer<>(null, ioThread(), null);
    }

    public static <T> Transformer<T> subscribeOnIo() {
        return new Transformer<>(ioThread(), null, null);
    }

    public static <T> Transformer<T> observableOnIo() {
        return subscribeOnIo();
    }

    public static <T> Transformer<T> subscribeOnWorker() {
        return new Transformer<>(workScheduler(), null, null);
    }

    public static <T> Transformer<T> subscribeOnMain() {
        return new Transformer<>(mainThread(), null, null);
    }

    /** Work on the IO threads, results on the main thread. */
    public static <T> Transformer<T> applySchedulers() {
        return new Transformer<>(ioThread(), mainThread(), null);
    }

    public static <T> Transformer<T> ioToMain() {
        return applySchedulers();
    }

    public static <T> Transformer<T> observableIoToMain() {
        return applySchedulers();
    }

    /** Runs the action once the stream ends, is cancelled or fails; for hiding a loading view. */
    public static <T> Transformer<T> applyAction(Action action) {
        return new Transformer<>(null, null, action);
    }

    public static <T> Transformer<T> doOnFinish(Action action) {
        return applyAction(action);
    }

    public static <T> Transformer<T> observableFinally(Action action) {
        return applyAction(action);
    }

    public static <T> Transformer<T> withFinally(Action action) {
        return applyAction(action);
    }

    /** Ends the stream quietly when it fails, instead of handing the error on. */
    public static <T> Transformer<T> applyErrorHandler() {
        return new Transformer<>(null, null, null, true);
    }

    /**
     * Puts a stream on the given schedulers (either may be null to leave that side alone) and runs
     * the action when it finishes.
     */
    public static final class Transformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>,
            SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

        private final Scheduler subscribeOn;
        private final Scheduler observeOn;
        private final Action finallyAction;
        private final boolean endOnError;

        Transformer(Scheduler subscribeOn, Scheduler observeOn, Action finallyAction) {
            this(subscribeOn, observeOn, finallyAction, false);
        }

        Transformer(Scheduler subscribeOn, Scheduler observeOn, Action finallyAction, boolean endOnError) {
            this.subscribeOn = subscribeOn;
            this.observeOn = observeOn;
            this.finallyAction = finallyAction;
            this.endOnError = endOnError;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            Observable<T> stream = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            stream = observeOn != null ? stream.observeOn(observeOn) : stream;
            stream = endOnError ? stream.onErrorResumeNext(Observable.empty()) : stream;
            return finallyAction != null ? stream.doFinally(finallyAction) : stream;
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            Flowable<T> stream = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            stream = observeOn != null ? stream.observeOn(observeOn) : stream;
            stream = endOnError ? stream.onErrorResumeNext(Flowable.empty()) : stream;
            return finallyAction != null ? stream.doFinally(finallyAction) : stream;
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            Single<T> stream = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            stream = observeOn != null ? stream.observeOn(observeOn) : stream;
            return finallyAction != null ? stream.doFinally(finallyAction) : stream;
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            Maybe<T> stream = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            stream = observeOn != null ? stream.observeOn(observeOn) : stream;
            stream = endOnError ? stream.onErrorResumeNext(Maybe.empty()) : stream;
            return finallyAction != null ? stream.doFinally(finallyAction) : stream;
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            Completable stream = subscribeOn != null ? upstream.subscribeOn(subscribeOn) : upstream;
            stream = observeOn != null ? stream.observeOn(observeOn) : stream;
            stream = endOnError ? stream.onErrorComplete() : stream;
            return finallyAction != null ? stream.doFinally(finallyAction) : stream;
        }
    }
}
