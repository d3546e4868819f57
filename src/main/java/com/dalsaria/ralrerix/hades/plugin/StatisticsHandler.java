package com.dalsaria.ralrerix.hades.plugin;

import android.content.Context;

/**
 * A plug-in that counts page shows and app downloads.
 */
public interface StatisticsHandler extends EventHandler {
    void onAppShow(Context context, String eventDotId);

    void onAppDownload(Context context, String key, String value);
}
