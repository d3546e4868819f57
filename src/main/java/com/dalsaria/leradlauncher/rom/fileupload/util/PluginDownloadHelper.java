package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.content.Context;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.common.app.pkg.PackageUtils;
import com.dalsaria.leradlauncher.rom.fileupload.FloatToastManager;
import com.dalvino.downloader.DownloadManager;
import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;
import com.dalvino.downloader.observer.EntryObserver;

/**
 * 插件下载: downloads the app that opens a received file and hands it to the installer.
 */
public class PluginDownloadHelper {

    /** Shows the waiting view, when there is one, while the app downloads. */
    public static void downloadAndOpen(Context context, FloatToastManager toastManager, View waitingView, boolean isLong,
                                       String url, String reurl, String reurl2) {
        if (waitingView != null) {
            toastManager.showView(waitingView, isLong, 3000);
        }
        final DownloadManager manager = DownloadManager.getInstance(context);
        manager.addObserver(new EntryObserver() {
            @Override
            public void onEntryUpdated(DownloadEntry entry) {
                if (!url.equals(entry.url)) {
                    return;
                }
                if (entry.status == DownloadStatus.completed) {
                    manager.removeObserver(this);
                    PackageUtils.installApk(manager.getDownloadFile(entry.url));
                } else if (entry.status == DownloadStatus.error || entry.status == DownloadStatus.cancelled) {
                    manager.removeObserver(this);
                }
            }
        });
        manager.download(new DownloadEntry(url, url, null, null, null, null, 0, reurl, reurl2));
    }
}
