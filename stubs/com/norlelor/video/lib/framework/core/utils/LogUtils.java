// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.video.lib.framework.core.utils;

import android.util.Log;

/**
 * Stand-in for the vendor video SDK's log helper: log writes a debug line.
 */
public class LogUtils {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
