package com.dalsaria.leard.leradlauncher.provider.support.bus;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.processors.PublishProcessor;

/**
 * The app's event bus. A screen registers for an event class and gets a helper whose processor
 * receives every event of that class posted afterwards, until it unregisters.
 */
public class EventBus {

    private static final String TAG = "EventBus";
    private static final EventBus INSTANCE = new EventBus();
    private static boolean debug;

    private final Map<Class<?>, List<RxRequestHelper<?>>> helpers = new ConcurrentHashMap<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public <T> RxRequestHelper<T> register(Class<T> eventClass) {
        RxRequestHelper<T> helper = new RxRequestHelper<>(PublishProcessor.<T>create().toSerialized());
        List<RxRequestHelper<?>> list;
        synchronized (helpers) {
            list = helpers.get(eventClass);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                helpers.put(eventClass, list);
            }
        }
        list.add(helper);
        return helper;
    }

    /** Stops the helper's subscriptions; it gets no more events. */
    public <T> void unregister(Class<T> eventClass, RxRequestHelper<T> helper) {
        if (helper == null) {
            return;
        }
        helper.cancelAll();
        List<RxRequestHelper<?>> list = helpers.get(eventClass);
        if (list != null) {
            list.remove(helper);
        }
    }

    /** Hands the event to every helper registered for its class or a supertype of it. */
    @SuppressWarnings("unchecked")
    public void post(Object event) {
        if (event == null) {
            return;
        }
        if (debug) {
            Log.d(TAG, "post " + event);
        }
        for (Map.Entry<Class<?>, List<RxRequestHelper<?>>> entry : helpers.entrySet()) {
            if (entry.getKey().isInstance(event)) {
                for (RxRequestHelper<?> helper : entry.getValue()) {
                    ((RxRequestHelper<Object>) helper).getProcessor().onNext(event);
                }
            }
        }
    }
}
