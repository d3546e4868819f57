package com.dalvino.downloader;

import android.content.Context;
import android.content.Intent;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.observer.EntryObserver;

import java.io.File;

/**
 * The downloader's front: starts entries through DownloadService and lets observers follow the
 * entries that the cache publishes.
 */
public class DownloadManager {
    private static DownloadManager instance;
    private final Context context;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
        DownloadConfig.init(this.context);
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public void download(DownloadEntry entry) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(EntryCache.KEY_DOWNLOAD_ENTRY, entry);
        intent.putExtra(EntryCache.KEY_DOWNLOAD_ACTION, EntryCache.ACTION_START);
        context.startService(intent);
    }

    public void addObserver(EntryObserver observer) {
        EntryCache.getInstance(context).addObserver(observer);
    }

    public void removeObserver(EntryObserver observer) {
        EntryCache.getInstance(context).deleteObserver(observer);
    }

    /** The file that the entry of this url was downloaded to, or null. */
    public File getDownloadFile(String url) {
        return DownloadConfig.getInstance().getFileByUrl(url, context);
    }
}
