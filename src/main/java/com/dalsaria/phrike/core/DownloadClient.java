/*
 * Gives app code one entry point for downloads of a single entity class. Each request is packed
 * into an Intent and sent to PhrikeDownloadService with startService, and an integer action code
 * picks the operation; reads go straight to DownloadDatabase. The Android context is taken from
 * DownloadConfig when the client is built, and checkConfig rejects use until both it and the
 * entity class are set. Start, batch, pause, restart, cancel and pause-all calls share the
 * throttle stamp in lastRequestTime, so a call too soon after an accepted one is dropped without
 * notice. Delete, lookup and listener registration are not throttled.
 */
package com.dalsaria.phrike.core;

import android.content.Context;
import android.content.Intent;

import com.dalsaria.phrike.aidl.callback.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.db.DownloadDatabase;
import com.dalsaria.phrike.exception.DownloadException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DownloadClient {
    /**
     * Read once in the constructor, so DownloadConfig must hold a context before a client is
     * created; setting it later does not reach this client.
     */
    private Context context;
    private Class<? extends DownloadEntity> entityClass;
    private long lastRequestTime;

    public DownloadClient(Class<? extends DownloadEntity> entry) {
        this.entityClass = entry;
        context = DownloadConfig.getInstance().getContext();
    }

    /**
     * Checks a completed entry against its file on disk. If the file is gone or its size differs
     * from the total length, for example 900 bytes on disk against a total of 1000, the temp file
     * is deleted and the entry is reset to idle with no path and zero length, then saved so it
     * downloads again. Null and entries in other states are left as they are.
     */
    private void fixCompletedEntry(DownloadEntity entry) {
        if (entry == null) {
            return;
        }
        switch (entry.getStatus()) {
            case completed:
                File downloadFile = new File(entry.getFilePath());

                if (!downloadFile.exists() || !(downloadFile.length() == entry.getTotalLength())) {
                    File tmpFile = DownloadConfig.getInstance().getTempFile(entityClass, entry.getId());
                    if (tmpFile.exists()) {
                        tmpFile.delete();
                    }
                    entry.setFilePath("");
                    entry.setCurrentLength(0L);
                    entry.setStatus(DownloadStatus.idle);
                    DownloadDatabase.getInstance().save(entry);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes only when strictly more than the configured interval has gone by since the last pass,
     * and then moves the stamp. With an interval of 500 and a pass at 1000, calls at 1400 and at
     * 1500 are refused and one at 1501 passes.
     */
    private boolean shouldRequest() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastRequestTime > DownloadConfig.getInstance().getRequestInterval()) {
            lastRequestTime = currentTime;
            return true;
        }
        return false;
    }

    private void checkConfig() {
        if (context == null) {
            throw new DownloadException("you must register downloadConfig first in application");
        }
        if (entityClass == null) {
            throw new DownloadException("you must register your downloadEntity class for this downloadManager");
        }
    }

    public void download(DownloadEntity entity) {
        if (!shouldRequest()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        // The service reads these three extras back in onStartCommand, where action 1 dispatches
        // the entry as a start.
        intent.putExtra("key_download_entry", entity);
        intent.putExtra("key_download_action", 1);
        intent.putExtra("key_download_class", entityClass);
        context.startService(intent);
    }

    public void downloadAll(List<DownloadEntity> entries) {
        downloadBatch(entries, true);
    }

    /**
     * The flag lets an internal caller skip the throttle. The list goes under its own key with
     * action 7, the start-all batch, and must be Serializable, as ArrayList is, or the cast
     * throws.
     */
    public void downloadBatch(List<DownloadEntity> entries, boolean shouldRequest) {
        if (shouldRequest) {
            if (!shouldRequest()) {
                return;
            }
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_all_entry", (Serializable) entries);
        intent.putExtra("key_download_action", 7);
        intent.putExtra("key_download_class", entityClass);
        context.startService(intent);
    }

    public void cancelDownload(DownloadEntity entity) {
        if (!shouldRequest()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", entity);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 4);
        context.startService(intent);
    }

    public void deleteDownload(DownloadEntity entity) {
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", entity);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 9);
        context.startService(intent);
    }

    /**
     * Goes through getEntry, so a completed entry with a bad file is reset and saved before the
     * delete request is sent; an unknown key does nothing.
     */
    public <T> void deleteByKey(String key) {
        DownloadEntity entity = getEntry(key);
        if (entity != null) {
            deleteDownload(entity);
        }
    }

    public void pauseDownload(DownloadEntity entity) {
        if (!shouldRequest()) {
            return;
        }
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", entity);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 2);
        context.startService(intent);
    }

    /**
     * Returns null when no row has this key; fixCompletedEntry runs first, so a completed entry
     * comes back only if its file still matches.
     */
    public DownloadEntity getEntry(String key) {
        checkConfig();
        DownloadEntity entity = DownloadDatabase.getInstance().queryById(entityClass, key);
        fixCompletedEntry(entity);
        return entity;
    }

    /**
     * Returns null when throttled, when the database gives no list, or when no entry is
     * downloading, connecting, paused or waiting. Matching entries are marked paused in memory
     * only, with downloading ones moved to the front: waiting A, downloading B, paused C become B,
     * A, C.
     */
    public List<? extends DownloadEntity> pauseAllActive() {
        if (!shouldRequest()) {
            return null;
        }
        checkConfig();
        List<DownloadEntity> entries = (List) DownloadDatabase.getInstance().queryAll(entityClass);
        if (entries == null) {
            return null;
        }
        List<DownloadEntity> activeEntries = null;
        for (DownloadEntity entity : entries) {
            if (entity.getStatus() != DownloadStatus.downloading &&
                    entity.getStatus() != DownloadStatus.connecting &&
                    entity.getStatus() != DownloadStatus.paused &&
                    entity.getStatus() != DownloadStatus.waiting) {
                continue;
            }
            if (activeEntries == null) {
                activeEntries = new ArrayList<>();
            }
            if (entity.getStatus() == DownloadStatus.downloading) {
                activeEntries.add(0, entity);
            } else {
                activeEntries.add(entity);
            }
            entity.setStatus(DownloadStatus.paused);
        }
        if (activeEntries != null) {
            // The throttle was passed above and its stamp just moved, so the batch must skip it or
            // it would be refused.
            this.downloadBatch(activeEntries, false);
        }
        return activeEntries;
    }

    public void registerListener(DownloadListener listener) {
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        // Starting the service with no extras makes sure it exists and has run onCreate; the
        // action defaults to -1, which the service ignores.
        context.startService(intent);
        DownloadNotifier.getInstance().registerListener(entityClass, listener);
    }

    public void restartDownload(DownloadEntity entity) {
        if (!shouldRequest())
            return;
        checkConfig();
        Intent intent = new Intent(context, PhrikeDownloadService.class);
        intent.putExtra("key_download_entry", entity);
        intent.putExtra("key_download_class", entityClass);
        intent.putExtra("key_download_action", 3);
        context.startService(intent);
    }
}
