package com.dalsaria.phrike.config;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Global download settings: the application context, the download folder, the number of
 * parallel downloads and the interval that DownloadClient throttles commands with. A download is
 * written straight into its final file, so the temp file and the download file are one path.
 */
public class DownloadConfig {
    private static DownloadConfig instance;

    private Context context;
    private File downloadDir;
    private int maxDownloadCount = 3;
    private long requestInterval = 500;

    public static synchronized DownloadConfig getInstance() {
        if (instance == null) {
            instance = new DownloadConfig();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        File base = this.context.getExternalFilesDir(null);
        if (base == null) {
            base = this.context.getFilesDir();
        }
        downloadDir = new File(base, "phrike");
        downloadDir.mkdirs();
    }

    public Context getContext() {
        return context;
    }

    public String getDownloadDir() {
        return downloadDir.getAbsolutePath();
    }

    public int getMaxDownloadCount() {
        return maxDownloadCount;
    }

    public long getRequestInterval() {
        return requestInterval;
    }

    public File getTempFile(Class<?> entityClass, String id) {
        if (downloadDir == null || id == null) {
            return null;
        }
        return new File(downloadDir, entityClass.getSimpleName() + "_" + id.replace('/', '_'));
    }

    public File getDownloadFile(Class<?> entityClass, String id, String url) {
        return getTempFile(entityClass, id);
    }

    public File createDestFile(Class<?> entityClass, String id, String url) throws IOException {
        File file = getDownloadFile(entityClass, id, url);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }
}
