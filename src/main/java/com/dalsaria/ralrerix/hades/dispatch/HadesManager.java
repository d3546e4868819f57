/*
 * Singleton front end for event statistics. Callers register handlers and a reporter, then call
 * init. init sets up HadesComponent, initializes each handler, and copies the handler list into
 * the EventDispatcher. Tracking calls wrap their arguments in a CustomEventRoot with a type and
 * pass it to the dispatcher. Lifecycle calls go straight to every registered handler.
 */
package com.dalsaria.ralrerix.hades.dispatch;

import android.app.Application;
import android.content.Context;

import com.dalsaria.ralrerix.hades.di.component.app.HadesComponent;
import com.dalsaria.ralrerix.hades.di.component.app.builder.ComponentBuilder;
import com.dalsaria.ralrerix.hades.event.CustomEventRoot;
import com.dalsaria.ralrerix.hades.url.ApiUrls;
import com.dalsaria.ralrerix.hades.dispatch.report.Reporter;
import com.dalsaria.ralrerix.hades.plugin.EventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @desc 智能统计管理器
 */

public class HadesManager {
    private Reporter reporter;
    /**
     * Shared mutable map returned by getParams; nothing in this class reads it.
     */
    private ConcurrentHashMap<String, String> params;
    private List<EventHandler> handlers;
    private EventDispatcher dispatcher;

    /**
     * The instance is built when Holder is first loaded, on the first getInstance call, and the
     * JVM serializes that class initialization.
     */
    private static class Holder {
        private static HadesManager instance = new HadesManager();
    }

    public static HadesManager getInstance() {
        return Holder.instance;
    }

    private HadesManager() {
        params = new ConcurrentHashMap<>();
        handlers = new ArrayList<>();
        dispatcher = new EventDispatcher();
    }

    private void initSdk(Application application, boolean useJackson, boolean debug) {
        HadesComponent sdk = HadesComponent.getInstance();
        // The builder carries the application and the Jackson flag into HadesComponent before its
        // init runs.
        ComponentBuilder builder = new ComponentBuilder();
        builder.setApplication(application);
        builder.setUseJackson(useJackson);
        sdk.setBuilder(builder);
        sdk.init(application, debug);
    }

    /**
     * Call this before init. Handlers added afterwards still get onResume and onPause, but never
     * receive dispatched events.
     */
    public HadesManager addHandler(EventHandler handler) {
        handlers.add(handler);
        return this;
    }

    public HadesManager setReporter(Reporter reporter) {
        this.reporter = reporter;
        return this;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public ConcurrentHashMap<String, String> getParams() {
        return params;
    }

    /**
     * 统计sdk 初始化
     */
    public void init(Application application, boolean useJackson, boolean debug) {
        initSdk(application, useJackson, debug);
        for (EventHandler handler : handlers) {
            handler.init();
        }
        // Calling init again adds the whole list to the dispatcher a second time and runs each
        // handler's init again.
        dispatcher.addHandlers(handlers);
    }

    public void trackSignal(Context context, String eventDotId) {
        CustomEventRoot eventRoot = new CustomEventRoot();
        eventRoot.setEventDotId(eventDotId);
        // Type 1 reaches StatisticsHandler.onAppShow, so no callback is needed.
        eventRoot.setEventType(1);
        dispatcher.dispatch(context, eventRoot, null);
    }

    public void trackWithParams(Context context, Map<String, String> params, String logicUrl, ResultCallback callback) {
        CustomEventRoot eventRoot = new CustomEventRoot();
        eventRoot.setLogicalUrl(logicUrl);
        eventRoot.setLogicMap(params);
        // Type 3 reaches only CallbackHandler instances, together with the callback.
        eventRoot.setEventType(3);
        dispatcher.dispatch(context, eventRoot, callback);
    }

    public void onResume(Context context) {
        for (EventHandler handler : handlers) {
            handler.onResume(context);
        }
    }

    public void onPause(Context context) {
        for (EventHandler handler : handlers) {
            handler.onPause(context);
        }

    }

    public HadesManager setChannel(String channel){
        ApiUrls.setHost(channel);
        return this;
    }
}
