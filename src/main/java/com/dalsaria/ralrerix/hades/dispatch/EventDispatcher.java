/*
 * Routes a CustomEventRoot to the registered handlers according to its event type. Types 1 and 2
 * go to StatisticsHandler instances as show and download calls. Type 3 goes through onEvent only
 * to CallbackHandler instances, which also receive the result callback. Any other type reaches no
 * handler.
 */
package com.dalsaria.ralrerix.hades.dispatch;

import android.content.Context;

import com.dalsaria.ralrerix.hades.event.CustomEventRoot;
import com.dalsaria.ralrerix.hades.plugin.CallbackHandler;
import com.dalsaria.ralrerix.hades.plugin.EventHandler;
import com.dalsaria.ralrerix.hades.plugin.StatisticsHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件分发工具
 */

public class EventDispatcher {

    private List<EventHandler> handlers = new ArrayList<>();

    /**
     * Package-private, so only code in this package, such as HadesManager, can create it.
     */
    EventDispatcher() {
    }

    public void addHandlers(List<EventHandler> handlerList) {
        // Appends without removing duplicates, so adding the same list twice delivers each event
        // twice.
        handlers.addAll(handlerList);
    }

    public void dispatch(Context context, CustomEventRoot event, ResultCallback callback) {
        // 1: dot id, 2: dot key/value, 3: request with params
        switch (event.getEventType()) {
            case 1:
                for (EventHandler handler : handlers) {
                    if (handler instanceof StatisticsHandler) {
                        ((StatisticsHandler) handler).onAppShow(context, event.getEventDotId());
                    }
                }
                break;
            case 2:
                for (EventHandler handler : handlers) {
                    if (handler instanceof StatisticsHandler) {
                        ((StatisticsHandler) handler).onAppDownload(context, event.getEventDotKey(), event.getEventDotValue());
                    }
                }
                break;
            case 3:
                for (EventHandler handler : handlers) {
                    if (handler instanceof CallbackHandler) {
                        // The callback may be null, because StatisticsTracker.track sends type 3
                        // events without one.
                        handler.onEvent(context, event, callback);
                    }
                }
                break;
        }
    }
}
