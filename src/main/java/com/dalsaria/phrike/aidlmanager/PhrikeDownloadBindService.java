/*
 * Runs download work in an Android service that other components bind to. onCreate builds one
 * ApkDownloader and one FileDownloader, both reporting to the same listener. onBind hands out a
 * DownloadRemoteApi whose methods pass each call to the matching downloader: apk entities go to
 * apkDownloader and file entities to fileDownloader. The system calls onCreate before onBind, so
 * the downloaders exist before any remote call arrives.
 */
package com.dalsaria.phrike.aidlmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.dalsaria.phrike.aidl.callback.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadFileEntity;
import com.dalsaria.phrike.aidl.remote.DownloadRemoteApi;
import com.dalsaria.phrike.core.ApkDownloader;
import com.dalsaria.phrike.core.FileDownloader;
import com.dalsaria.phrike.db.DownloadDatabase;

import java.util.List;

public class PhrikeDownloadBindService extends Service {
    public static final String TAG = PhrikeDownloadBindService.class.getSimpleName();

    private ApkDownloader apkDownloader;
    private FileDownloader fileDownloader;

    /**
     * A single instance serves both downloaders, so a callback can tell apk and file downloads
     * apart only through the entity it receives.
     */
    private DownloadListener listener = new DownloadListener() {
        @Override
        public void onStart(DownloadEntity entity) {

        }

        @Override
        public void onPaused(DownloadEntity entity) {

        }

        @Override
        public void onResumed(DownloadEntity entity) {

        }

        @Override
        public void onError(DownloadEntity entity, String error) {

        }

        @Override
        public void onConnecting(DownloadEntity entity, String msg) {

        }

        @Override
        public void onCancelled(DownloadEntity entity) {

        }

        @Override
        public void onProgress(DownloadEntity entity, String msg) {

        }

        @Override
        public void onCompleted(DownloadEntity entity) {

        }
    };

    /**
     * Registering creates the tables of both entity classes, whether or not the database is open.
     */
    private void initDownloaders() {
        // getInstance builds the database on first use from DownloadConfig's context, so that
        // config must hold a context before this service is created.
        DownloadDatabase database = DownloadDatabase.getInstance();
        database.register(PhrikeDownloadEntity.class);
        database.register(PhrikeDownloadApkEntity.class);

        // Each downloader gets the listener as soon as it is built, before onBind can expose it to
        // callers.
        apkDownloader = new ApkDownloader();
        apkDownloader.setDownloadListener(listener);

        fileDownloader = new FileDownloader();
        fileDownloader.setDownloadListener(listener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind builds a new stub object, but every stub shares the two downloaders of this
        // service.
        return new DownloadRemoteApi() {
            @Override
            public PhrikeDownloadApkEntity getApkEntity(String id) {
                return apkDownloader.getEntity(id);
            }

            @Override
            public void downloadApkList(List<PhrikeDownloadApkEntity> entityList) {
                // A null or empty list returns without calling the downloader.
                if (entityList == null || entityList.size() == 0) return;
                apkDownloader.downloadAll(entityList);
            }

            @Override
            public void cancelApkList(List<PhrikeDownloadApkEntity> entityList) {
                apkDownloader.cancelAll(entityList);
            }

            @Override
            public void resumeApk(PhrikeDownloadApkEntity entity) {
                apkDownloader.resume(entity);
            }

            @Override
            public void cancelApk(PhrikeDownloadApkEntity entity) {
                apkDownloader.cancel(entity);
            }

            @Override
            public void pauseAllApk(List<PhrikeDownloadApkEntity> entity) {
                // pauseAll takes no argument, so the list does not narrow which apk downloads
                // pause.
                apkDownloader.pauseAll();
            }

            @Override
            public void pauseApk(PhrikeDownloadApkEntity entity) {
                apkDownloader.pause(entity);
            }

            @Override
            public void downloadApk(PhrikeDownloadApkEntity entity) {
                apkDownloader.download(entity);
            }

            @Override
            public PhrikeDownloadFileEntity getFileEntity(String id) throws RemoteException {
                return fileDownloader.getEntity(id);
            }

            @Override
            public void pauseAllFile(List<PhrikeDownloadFileEntity> list) {
                // As with pauseAllApk, file downloads are paused regardless of the list.
                fileDownloader.pauseAll();
            }

            @Override
            public void downloadFileList(List<PhrikeDownloadFileEntity> fileEntityList) {
                fileDownloader.downloadAll(fileEntityList);
            }

            @Override
            public void downloadFile(PhrikeDownloadFileEntity entity) {
                fileDownloader.download(entity);
            }

            @Override
            public void pauseFile(PhrikeDownloadFileEntity entity) {
                fileDownloader.pause(entity);
            }

            @Override
            public void resumeFile(PhrikeDownloadFileEntity entity) {
                fileDownloader.resume(entity);
            }

            @Override
            public void cancelFile(PhrikeDownloadFileEntity entity) {
                fileDownloader.cancel(entity);
            }
        };
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initDownloaders();
    }
}
