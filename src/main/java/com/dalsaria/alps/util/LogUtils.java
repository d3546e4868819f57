/*
 * Forwards messages to Android's Log only when DEBUG is true, and drops them otherwise.
 */
package com.dalsaria.alps.util;

import android.util.Log;

import com.dalsaria.alps.AlpsManager;

public class LogUtils {

    public static       int     LOG_D   = 1;
    public static       int     LOG_I   = 2;
    public static       int     LOG_W   = 3;
    public static       int     LOG_E   = 4;
    /**
     * Read once at class load; it is false if no config existed then. The field is public and not
     * final, so it can be changed later.
     */
    public static       boolean DEBUG   = AlpsManager.getInstance().getConfig() != null && AlpsManager.getInstance()
            .getConfig().isDebug();

    public static void d(String tag, String msg) {

        log(tag, msg, LOG_D);
    }

    private static void log(String tag, String msg, int type) {

        if (!DEBUG) {
            return;
        }
        if(msg == null) msg = "null";
        if (LOG_D == type) {
            Log.d(tag, msg);
        } else if (LOG_I == type) {
            Log.i(tag, msg);
        } else if (LOG_W == type) {
            Log.w(tag, msg);
        } else if (LOG_E == type) {
            Log.e(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }
}
