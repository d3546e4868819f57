package com.dalsaria.ralrerix.hades.plugin;

import android.content.Context;

import com.dalsaria.ralrerix.hades.dispatch.ResultCallback;
import com.dalsaria.ralrerix.hades.event.CustomEventRoot;
import com.dalsaria.ralrerix.hades.observer.BaseObserver;

/**
 * Sends each event's parameters to its URL and tells the callback whether the server took them.
 */
public class CallbackHandler implements EventHandler {

    @Override
    public void init() {
    }

    @Override
    public void onResume(Context context) {
    }

    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onEvent(Context context, CustomEventRoot event, ResultCallback callback) {
        new BaseObserver(callback).report(event.getLogicMap(), event.getLogicalUrl());
    }
}
