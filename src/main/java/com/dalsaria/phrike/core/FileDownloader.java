package com.dalsaria.phrike.core;

import android.content.Intent;

import com.dalsaria.phrike.aidl.callback.DownloadListener;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadFileEntity;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.db.DownloadDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * File downloads for PhrikeDownloadBindService: single commands go through a DownloadClient for
 * PhrikeDownloadFileEntity, pause-all (5) and cancel-all (8) straight to PhrikeDownloadService.
 */
public class FileDownloader {
    private final DownloadClient client = new DownloadClient(PhrikeDownloadFileEntity.class);

    public FileDownloader() {
        // The bind service registers only the apk and plain entities, so the file table is added here.
        DownloadDatabase.getInstance().register(PhrikeDownloadFileEntity.class);
    }

    public void setDownloadListener(DownloadListener listener) {
        client.registerListener(listener);
    }

    public PhrikeDownloadFileEntity getEntity(String id) {
        return (PhrikeDownloadFileEntity) client.getEntry(id);
    }

    public void download(PhrikeDownloadFileEntity entity) {
        client.download(entity);
    }

    public void downloadAll(List<PhrikeDownloadFileEntity> entities) {
        client.downloadAll(new ArrayList<>(entities));
    }

    public void pause(PhrikeDownloadFileEntity entity) {
        client.pauseDownload(entity);
    }

    public void resume(PhrikeDownloadFileEntity entity) {
        client.restartDownload(entity);
    }

    public void cancel(PhrikeDownloadFileEntity entity) {
        client.cancelDownload(entity);
    }

    public void pauseAll() {
        Intent intent = new Intent(DownloadConfig.getInstance().getContext(), PhrikeDownloadService.class);
        intent.putExtra("key_download_action", 5);
        intent.putExtra("key_download_class", PhrikeDownloadFileEntity.class);
        DownloadConfig.getInstance().getContext().startService(intent);
    }

    public void cancelAll(List<PhrikeDownloadFileEntity> entities) {
        Intent intent = new Intent(DownloadConfig.getInstance().getContext(), PhrikeDownloadService.class);
        intent.putExtra("key_download_all_entry", new ArrayList<>(entities));
        intent.putExtra("key_download_action", 8);
        intent.putExtra("key_download_class", PhrikeDownloadFileEntity.class);
        DownloadConfig.getInstance().getContext().startService(intent);
    }
}
