package com.dalvino.downloader;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

/**
 * Downloads one entry on the service's executor and reports to the service's handler: 2 progress,
 * 4 completed, 6 error; a paused or cancelled task sends nothing more.
 */
class DownloadTask implements Runnable {
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_COMPLETED = 4;
    private static final int MSG_ERROR = 6;

    private final DownloadEntry entry;
    private final Handler handler;
    private final ExecutorService executor;
    private final Context context;
    private final DownloadConfig config;
    private volatile boolean isPaused;
    private volatile boolean isCancelled;

    DownloadTask(DownloadEntry entry, Handler handler, ExecutorService executor, Context context, DownloadConfig config) {
        this.entry = entry;
        this.handler = handler;
        this.executor = executor;
        this.context = context;
        this.config = config;
    }

    DownloadEntry getEntry() {
        return entry;
    }

    void start() {
        entry.status = DownloadStatus.connecting;
        EntryDao.getInstance(context).save(entry);
        executor.execute(this);
    }

    void pause() {
        isPaused = true;
        entry.status = DownloadStatus.paused;
        EntryDao.getInstance(context).save(entry);
    }

    void stop() {
        isCancelled = true;
    }

    /** The folder set by DownloadConfig.setBasePath, else the app's cache folder. */
    private File targetFile() {
        String dir = TextUtils.isEmpty(DownloadConfig.getBasePath()) ? DownloadConfig.getCacheDirPath() : DownloadConfig.getBasePath();
        String name = TextUtils.isEmpty(entry.packageName) ? String.valueOf(entry.id) : entry.packageName;
        return new File(dir, name + ".apk");
    }

    private void send(int what) {
        handler.sendMessage(handler.obtainMessage(what, entry));
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            File file = TextUtils.isEmpty(entry.filePath) ? targetFile() : new File(entry.filePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            entry.filePath = file.getAbsolutePath();
            connection = (HttpURLConnection) new URL(entry.url).openConnection();
            if (config.getUserAgent() != null) {
                connection.setRequestProperty("User-Agent", config.getUserAgent());
            }
            long start = entry.isSupportRange && file.exists() ? entry.currentLength : 0;
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new java.io.IOException("HTTP " + code);
            }
            if (code == HttpURLConnection.HTTP_OK) {
                start = 0;
            }
            entry.isSupportRange = code == HttpURLConnection.HTTP_PARTIAL
                    || "bytes".equals(connection.getHeaderField("Accept-Ranges"));
            entry.totalLength = start + connection.getContentLength();
            entry.currentLength = start;
            entry.status = DownloadStatus.downloading;
            try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(start);
                out.seek(start);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isPaused || isCancelled) {
                        if (isPaused) {
                            entry.status = DownloadStatus.paused;
                        }
                        EntryDao.getInstance(context).save(entry);
                        return;
                    }
                    out.write(buffer, 0, read);
                    entry.currentLength += read;
                    if (entry.totalLength > 0) {
                        entry.progress = (int) (entry.currentLength * 100 / entry.totalLength);
                    }
                    send(MSG_PROGRESS);
                }
            }
            entry.progress = 100;
            entry.status = DownloadStatus.completed;
            EntryDao.getInstance(context).save(entry);
            send(MSG_COMPLETED);
        } catch (Exception e) {
            if (isPaused || isCancelled) {
                return;
            }
            entry.status = DownloadStatus.error;
            EntryDao.getInstance(context).save(entry);
            send(MSG_ERROR);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
