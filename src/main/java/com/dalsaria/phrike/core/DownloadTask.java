/*
 * Drives one entry's download. start records the state, then submits a DownloadThread for the
 * entry to the shared executor with this task as its callback. The thread's pause, completion,
 * cancel and progress reports come back here and are posted to the service's handler as codes 3,
 * 4, 1 and 2, with 5 for connecting. Each message is tagged with the entity class, so the service
 * handles it on the handler's thread. pause and cancel only set flags on the shared entry object.
 */
package com.dalsaria.phrike.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalsaria.phrike.aidl.callback.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.db.DownloadDatabase;

import java.io.File;
import java.util.concurrent.ExecutorService;

class DownloadTask implements DownloadThread.DownloadCallback {

    private final Class<? extends DownloadEntity> entityClass;
    private Context context;
    private DownloadEntity entry;
    private Handler handler;
    private DownloadListener listener;
    private ExecutorService executor;
    private File file;

    public DownloadTask(Class<? extends DownloadEntity> entityClass, DownloadEntity entry, Handler handler, ExecutorService executor, Context context, DownloadListener listener) {
        this.entityClass = entityClass;
        this.entry = entry;
        this.handler = handler;
        this.executor = executor;
        file = DownloadConfig.getInstance().getDownloadFile(entityClass, entry.getId(), entry.getDownloadUrl());
        this.context = context;
        this.listener = listener;
    }

    /**
     * The class goes into the message data under the same key that the service's handleMessage
     * reads it from.
     */
    private void sendMessage(DownloadEntity entity, int what) {
        Message message = handler.obtainMessage();
        message.what = what;
        message.obj = entity;
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_download_class", entityClass);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Clears progress, flags and path and removes the partial temp file, so the next run starts
     * from zero.
     */
    private void resetEntry() {
        entry.setCurrentLength(0L);
        entry.setPaused(false);
        entry.setCancelled(false);
        entry.setFilePath("");
        File tmpFile = DownloadConfig.getInstance().getTempFile(entityClass, entry.getId());
        if (tmpFile != null && tmpFile.exists()) {
            tmpFile.delete();
        }
    }

    private void startDownload() {
        entry.setPaused(false);
        // Any exception from creating or submitting the thread is printed and not rethrown.
        try {
            this.executeRunnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void executeRunnable() {
        DownloadThread downloadThread = new DownloadThread(entityClass, context, entry, file, this, listener);
        executor.execute(downloadThread);
    }

    @Override
    public synchronized void onPaused() {
        this.sendMessage(entry, 3);
    }

    @Override
    public synchronized void onCompleted() {
        this.sendMessage(entry, 4);
    }

    @Override
    public void onCancelled() {
        this.sendMessage(entry, 1);
    }

    @Override
    public synchronized void onProgress(long delta) {
        // Skipped while the network is down or the total length is zero, which also avoids
        // dividing by zero. The current length is capped at the total, so 1200 of 1000 bytes
        // reports 100 and 250 of 1000 reports 25. Each accepted update is posted and saved.
        if (NetworkMonitor.getInstance().isNetworkAvailable() && entry.getTotalLength() != 0) {
            if (entry.getCurrentLength() > entry.getTotalLength()) {
                entry.setCurrentLength(entry.getTotalLength());
            }
            entry.setProgress((float) (entry.getCurrentLength()) / entry.getTotalLength() * 100);
            sendMessage(entry, 2);
            DownloadDatabase.getInstance().save(entry);
        }
    }

    public void cancel() {
        entry.setCancelled(true);
    }

    public DownloadEntity getEntry() {
        return entry;
    }

    public void pause() {
        entry.setPaused(true);
    }

    public void start() {
        // An entry the database already holds as completed is reset and its row replaced, and it
        // starts without the connecting message. Any other entry is saved as connecting and
        // reported before the thread is submitted.
        if (DownloadDatabase.getInstance().getStatus(entityClass, entry.getId()) == DownloadStatus.completed) {
            resetEntry();
            DownloadDatabase.getInstance().deleteEntry(entityClass, entry);
            DownloadNotifier.getInstance().saveEntry(entityClass, entry);
        } else {
            Log.d("DownloadThread","startDownloading-----connecting---adddownload-" + System.currentTimeMillis());
            entry.setStatus(DownloadStatus.connecting);
            DownloadDatabase.getInstance().save(entry);
            this.sendMessage(entry, 5);
        }
        startDownload();
    }
}
