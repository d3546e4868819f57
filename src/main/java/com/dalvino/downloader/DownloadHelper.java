package com.dalvino.downloader;

import android.content.Context;

import com.dalvino.downloader.utils.Logger;

/**
 * Gives the download tasks their settings and writes the downloader's log.
 */
class DownloadHelper {
    private static DownloadHelper instance;

    private DownloadHelper(Context context) {
        DownloadConfig.init(context);
    }

    static synchronized DownloadHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadHelper(context);
        }
        return instance;
    }

    DownloadConfig getTaskConfig() {
        return DownloadConfig.getInstance();
    }

    void log(String message) {
        Logger.log(message);
    }
}
