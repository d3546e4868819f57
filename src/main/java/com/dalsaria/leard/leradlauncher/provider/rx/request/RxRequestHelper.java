/*
 * Wraps a FlowableProcessor, hands out views of it on a chosen scheduler, and tracks each
 * subscription made through its BaseSubscriber so that cancelAll can cancel them together.
 * BaseSubscriber controls backpressure by requesting a fixed batch on subscribe and another batch
 * before each item. It passes each signal to an overridable hook whose exceptions are swallowed.
 */
package com.dalsaria.leard.leradlauncher.provider.rx.request;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.processors.FlowableProcessor;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RxRequestHelper<T> {
    private FlowableProcessor<T> processor;

    /**
     * Filled by BaseSubscriber.onSubscribe and drained only by cancelAll, with both holding this
     * helper's monitor.
     */
    private List<Subscription> subscriptions;

    public RxRequestHelper(FlowableProcessor<T> processor) {
        this.subscriptions = new ArrayList();
        this.processor = processor;
    }

    public Flowable<T> observeOn(Scheduler scheduler) {
        return getProcessor().observeOn(scheduler);
    }

    /**
     * An inner class, so each subscriber registers with the helper instance that created it; its T
     * is its own type parameter and shadows the helper's T.
     */
    public abstract class BaseSubscriber<T> implements Subscriber<T> {
        private Subscription subscription;
        private final String TAG = BaseSubscriber.class.getSimpleName();
        private int request = 1;
        private int requestMore = 1;

        public void doError(Throwable error) {
        }

        public abstract void doNext(T item);

        public void doSubscribe(Subscription subscription) {
        }

        public void doComplete() {
        }

        public BaseSubscriber() {
        }

        public BaseSubscriber(int request, int requestMore) {
            this.request = request;
            this.requestMore = requestMore;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            this.subscription = subscription;
            // tracked so that cancelAll() can cancel it later
            synchronized (RxRequestHelper.this) {
                RxRequestHelper.this.subscriptions.add(this.subscription);
            }
            // With the defaults this asks for one item; a request of 0 or less asks for none, so
            // no item arrives until doSubscribe or other code calls request.
            if (this.request > 0) {
                this.subscription.request((long) this.request);
            }
            try {
                doSubscribe(subscription);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public final void onNext(T item) {
            // ask for the next items before handling this one
            if (this.requestMore > 0) {
                // With requestMore 1, each delivered item asks for one more, keeping one request
                // outstanding; 0 or less stops the flow after the initial batch.
                this.subscription.request((long) this.requestMore);
            }
            try {
                doNext(item);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public final void onError(Throwable error) {
            try {
                doError(error);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public final void onComplete() {
            try {
                doComplete();
            } catch (Throwable ignored) {
            }
        }
    }

    public synchronized void cancelAll() {
        Iterator<Subscription> it = this.subscriptions.iterator();
        while (it.hasNext()) {
            Subscription next = it.next();
            // Null entries are skipped and stay in the list; each cancelled subscription is
            // removed through the iterator, which avoids a ConcurrentModificationException.
            if (next != null) {
                next.cancel();
                it.remove();
            }
        }
    }

    public FlowableProcessor<T> getProcessor() {
        return this.processor;
    }

    public Flowable<T> subscribeOn(Scheduler scheduler) {
        return getProcessor().subscribeOn(scheduler);
    }
}
