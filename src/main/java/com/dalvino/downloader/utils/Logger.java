package com.dalvino.downloader.utils;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.d("appDownloader", String.valueOf(message));
    }
}
