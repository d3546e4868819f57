package com.dalvino.downloader.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvino.downloader.DownloadConfig;

/**
 * The downloader's stored settings. A setting that was never stored reads as null, so
 * DownloadConfig's defaults apply.
 */
public class AppPreferences {
    private static SharedPreferences prefs() {
        return DownloadConfig.appContext == null ? null
                : DownloadConfig.appContext.getSharedPreferences("downloader_prefs", Context.MODE_PRIVATE);
    }

    private static Boolean getBoolean(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null || !prefs.contains(key) ? null : prefs.getBoolean(key, true);
    }

    public static String getChannel() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString("channel", null);
    }

    public static Boolean isRecoverDownloadOnStart() {
        return getBoolean("recover_download_on_start");
    }

    public static Boolean isAutoCloseService() {
        return getBoolean("auto_close_service");
    }
}
