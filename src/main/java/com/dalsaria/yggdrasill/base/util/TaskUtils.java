package com.dalsaria.yggdrasill.base.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a callback's onRun on a background thread and hands its results to onNext, onError and
 * onCompleted on the main thread. A task started under a tag can be cancelled with unSubscribe.
 */
public final class TaskUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final ExecutorService SERIAL_EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<Object, Subscriber<?>> SUBSCRIBERS = new ConcurrentHashMap<>();

    private TaskUtils() {
    }

    public static <T> void addSubscription(Object tag, OnExecuteCallback<T> callback) {
        addSubscription(tag, callback, false);
    }

    /**
     * @param serial run on the one serial thread, after the serial tasks queued before it
     */
    public static <T> void addSubscription(Object tag, OnExecuteCallback<T> callback, boolean serial) {
        final Subscriber<T> subscriber = new Subscriber<>(callback);
        if (tag != null) {
            SUBSCRIBERS.put(tag, subscriber);
        }
        (serial ? SERIAL_EXECUTOR : EXECUTOR).execute(() -> {
            try {
                if (!subscriber.isUnsubscribed()) {
                    callback.onRun(subscriber);
                }
                subscriber.onCompleted();
            } catch (Throwable e) {
                subscriber.onError(e);
            } finally {
                if (tag != null) {
                    SUBSCRIBERS.remove(tag, subscriber);
                }
            }
        });
    }

    public static void unSubscribe(Object tag) {
        Subscriber<?> subscriber = tag == null ? null : SUBSCRIBERS.remove(tag);
        if (subscriber != null) {
            subscriber.unsubscribed = true;
        }
    }

    public abstract static class OnExecuteCallback<T> {
        public abstract void onRun(Subscriber<? super T> subscriber);

        public void onNext(T t) {
        }

        public void onError(Throwable e) {
        }

        public void onCompleted() {
        }
    }

    /**
     * Hands each value on to the callback on the main thread, unless the task was unsubscribed.
     */
    public static class Subscriber<T> {
        private final OnExecuteCallback<T> callback;
        private volatile boolean unsubscribed;
        private volatile boolean finished;

        Subscriber(OnExecuteCallback<T> callback) {
            this.callback = callback;
        }

        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        public void onNext(T t) {
            if (!finished) {
                MAIN_HANDLER.post(() -> {
                    if (!unsubscribed) callback.onNext(t);
                });
            }
        }

        public void onError(Throwable e) {
            if (!finished) {
                finished = true;
                MAIN_HANDLER.post(() -> {
                    if (!unsubscribed) callback.onError(e);
                });
            }
        }

        void onCompleted() {
            if (!finished) {
                finished = true;
                MAIN_HANDLER.post(() -> {
                    if (!unsubscribed) callback.onCompleted();
                });
            }
        }
    }
}
