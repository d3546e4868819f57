package com.dalsaria.phrike.core;

import android.content.Intent;

import com.dalsaria.phrike.aidl.callback.DownloadListener;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.config.DownloadConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Apk downloads for PhrikeDownloadBindService: single commands go through a DownloadClient for
 * PhrikeDownloadApkEntity, pause-all (5) and cancel-all (8) straight to PhrikeDownloadService.
 */
public class ApkDownloader {
    private final DownloadClient client = new DownloadClient(PhrikeDownloadApkEntity.class);

    public void setDownloadListener(DownloadListener listener) {
        client.registerListener(listener);
    }

    public PhrikeDownloadApkEntity getEntity(String id) {
        return (PhrikeDownloadApkEntity) client.getEntry(id);
    }

    public void download(PhrikeDownloadApkEntity entity) {
        client.download(entity);
    }

    public void downloadAll(List<PhrikeDownloadApkEntity> entities) {
        client.downloadAll(new ArrayList<>(entities));
    }

    public void pause(PhrikeDownloadApkEntity entity) {
        client.pauseDownload(entity);
    }

    public void resume(PhrikeDownloadApkEntity entity) {
        client.restartDownload(entity);
    }

    public void cancel(PhrikeDownloadApkEntity entity) {
        client.cancelDownload(entity);
    }

    public void pauseAll() {
        Intent intent = new Intent(DownloadConfig.getInstance().getContext(), PhrikeDownloadService.class);
        intent.putExtra("key_download_action", 5);
        intent.putExtra("key_download_class", PhrikeDownloadApkEntity.class);
        DownloadConfig.getInstance().getContext().startService(intent);
    }

    public void cancelAll(List<PhrikeDownloadApkEntity> entities) {
        Intent intent = new Intent(DownloadConfig.getInstance().getContext(), PhrikeDownloadService.class);
        intent.putExtra("key_download_all_entry", new ArrayList<>(entities));
        intent.putExtra("key_download_action", 8);
        intent.putExtra("key_download_class", PhrikeDownloadApkEntity.class);
        DownloadConfig.getInstance().getContext().startService(intent);
    }
}
