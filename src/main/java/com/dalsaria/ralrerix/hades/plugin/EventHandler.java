package com.dalsaria.ralrerix.hades.plugin;

import android.content.Context;

import com.dalsaria.ralrerix.hades.dispatch.ResultCallback;
import com.dalsaria.ralrerix.hades.event.CustomEventRoot;

/**
 * A plug-in of HadesManager: set up once at init, told of the host's resume and pause, and handed
 * the events that it takes.
 */
public interface EventHandler {
    void init();

    void onResume(Context context);

    void onPause(Context context);

    void onEvent(Context context, CustomEventRoot event, ResultCallback callback);
}
