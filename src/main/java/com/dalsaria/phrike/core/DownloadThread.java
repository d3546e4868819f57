/*
 * Downloads one file on a background thread: run() calls downloadOnce() again and again until a
 * pass sets finished or retryCount reaches 3. Each pass picks a URL from retryCount and resumes
 * with a Range header from the entity's stored length. It streams the body into the destination
 * file through a memory-mapped channel, falling back to RandomAccessFile, then checks the length
 * and an optional MD5. The passes share retryCount, finished, resumeOffset and fileChannel, and
 * report through DownloadCallback, the DownloadListener and DownloadDatabase saves.
 */
package com.dalsaria.phrike.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.phrike.aidl.callback.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.db.DownloadDatabase;
import com.dalsaria.phrike.utils.Md5Utils;
import com.dalsaria.leradlauncher.rom.bll.util.StorageUtils;
import com.dalsaria.phrike.utils.UrlUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class DownloadThread implements Runnable {
    /**
     * Record type passed to DownloadConfig.createDestFile when the file is recreated and to
     * DownloadDatabase.deleteEntry on error cleanup.
     */
    private final Class<? extends DownloadEntity> entityClass;
    private Context context;
    private File destFile;
    private DownloadEntity downloadEntity;
    private DownloadCallback callback;
    private DownloadListener entityListener;
    /**
     * Chooses the URL in downloadOnce (0 main, 1 url2, 2 reUrl2, higher main again), and run stops
     * looping once it reaches 3; raised by resetForRetry and the failure branches, set back to 0
     * by resetForRestart and by the finally block on a final status.
     */
    private int retryCount; // 尝试次数
    /**
     * Byte position where writing starts and where the Range header begins; it is the stored
     * current length minus one, clamped to 0.
     */
    private long resumeOffset;
    /**
     * Set true by markPaused and by the paused, cancelled and completed endings of a pass; this is
     * what stops the loop in run.
     */
    private boolean finished = false; // 是否结束下载
    /**
     * Kept as a field so the finally block of downloadOnce can close it.
     */
    private FileChannel fileChannel;
    private String startTimestamp;

    /**
     * Receives the outcome of each pass; onProgress gets the running byte count after every chunk,
     * not a percentage.
     */
    interface DownloadCallback {
        // 暂停
        void onPaused();

        // 完成
        void onCompleted();

        // 取消
        void onCancelled();

        // 进度
        void onProgress(long progress);
    }

    // 构造方法
    public DownloadThread(Class<? extends DownloadEntity> entityClass, Context mContext, DownloadEntity downloadEntity, File destFile, DownloadCallback callback, DownloadListener entityListener) {
        // destFile may be null or missing here; run then clears progress, and downloadOnce creates
        // a new file through DownloadConfig.
        this.entityClass = entityClass;
        this.context = mContext;
        this.destFile = destFile;
        this.downloadEntity = downloadEntity;
        this.callback = callback;
        this.entityListener = entityListener;
        this.startTimestamp = System.currentTimeMillis() + "";
    }

    /**
     * Runs the shell command chmod 755 on the path and waits for it; an IOException is only
     * printed, and an interrupt restores the thread's interrupt flag.
     */
    private void chmod(String fileName) {
        try {
            String mode = "chmod 755 ";
            mode += fileName;
            Process process = Runtime.getRuntime().exec(mode);
            process.waitFor();
            process.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * One download attempt: connect, copy, verify, then set status and finished, or move
     * retryCount so run tries again.
     */
    private void downloadOnce() {
        // 设置下载状态
        if (entityListener != null) {
            // The connecting status is only set when a listener exists, but the record is saved in
            // every case.
            downloadEntity.setStatus(DownloadStatus.connecting);
            entityListener.onStart(downloadEntity);
        }
        // Both flags are cleared so the copy loops can run, and the cleared state is saved before
        // any network work.
        downloadEntity.setCancelled(false);
        downloadEntity.setPaused(false);
        DownloadDatabase.getInstance().save(downloadEntity);


        HttpURLConnection mConnection = null;
        RandomAccessFile mRandomAccessFile = null;
        BufferedInputStream mInputStream = null;
        String f_url = null;
        try {
            // 目标文件不存在则重新创建
            if (destFile == null || !destFile.exists()) {
                destFile = DownloadConfig.getInstance().createDestFile(entityClass, downloadEntity.getId(), downloadEntity.getDownloadUrl());
                logMessage(downloadEntity, "destFile is not exist, now is create " + destFile);
            }



            // Example: with retryCount 1 and an empty url2, no connection is opened here and the
            // null check below falls back to the main URL.
            switch (retryCount) {
                case 0:
                    f_url = UrlUtils.formatUrl(downloadEntity.getDownloadUrl().trim());
                    URL mURL = new URL(f_url.trim());
                    mConnection = (HttpURLConnection) mURL.openConnection();
                    Log.d("DownloadThread", "startDownloading-----connecting---download-url1：" + downloadEntity.getDownloadUrl() + System.currentTimeMillis());
                    break;
                case 1:
                    if (!TextUtils.isEmpty(downloadEntity.getUrl2())) {
                        f_url = UrlUtils.formatUrl(downloadEntity.getUrl2().trim());
                        final URL mURL1 = new URL(f_url.trim());
                        mConnection = (HttpURLConnection) mURL1.openConnection();
                    }
                    Log.d("DownloadThread", "startDownloading-----connecting---download-url2：" + downloadEntity.getUrl2() + System.currentTimeMillis());
                    break;
                case 2:
                    if (!TextUtils.isEmpty(downloadEntity.getDownloadReUrl2())){
                        f_url = UrlUtils.formatUrl(downloadEntity.getDownloadReUrl2().trim());
                        final URL mURL2 = new URL(f_url.trim());
                        mConnection = (HttpURLConnection) mURL2.openConnection();
                    }
                    Log.d("DownloadThread", "startDownloading-----connecting---download-url3：" + downloadEntity.getDownloadReUrl2() + System.currentTimeMillis());
                    break;
                default:
                    f_url = UrlUtils.formatUrl(downloadEntity.getDownloadUrl().trim());
                    final URL mURL3 = new URL(f_url.trim());
                    mConnection = (HttpURLConnection) mURL3.openConnection();
                    Log.d("DownloadThread", "startDownloading-----connecting---download-url1d：" + downloadEntity.getDownloadUrl() + System.currentTimeMillis());
                    break;
            }
            logMessage(downloadEntity,"downloadurl: " + f_url + "　filePath: " + (destFile != null ? destFile.getAbsolutePath() : downloadEntity.getFilePath()));
            // Covers the empty-alternate cases of the switch so every pass has a connection.
            if (mConnection == null) {
                f_url = UrlUtils.formatUrl(downloadEntity.getDownloadUrl().trim());
                final URL mURL_ = new URL(f_url.trim());
                mConnection = (HttpURLConnection) mURL_.openConnection();
            }
            // Records the URL actually used for this pass.
            downloadEntity.setTempUrl(f_url);

            // Example: stored length 1000 and total 5000 give offset 999, so Range is bytes=999-
            // and the count restarts at 999. Length 6000 gives 5999 > 4999, so the offset becomes
            // 0, as it does for length 0 or an unknown total.
            resumeOffset = downloadEntity.getCurrentLength() - 1;
            // 当跳过的字节数在0 - totalSize范围内取值时，如果resumeOffset大于size-1则 直接将resumeOffset置为0，实现从头开始下载
            if (downloadEntity.getTotalLength() <= 0 || resumeOffset < 0) {
                resumeOffset = 0;
            } else if (resumeOffset > downloadEntity.getTotalLength() - 1) {
                resumeOffset = 0;
            }
            downloadEntity.setCurrentLength(resumeOffset);

            // A full request is sent when starting from zero.
            if (resumeOffset != 0) {
                mConnection.setRequestProperty("Range", "bytes=" + resumeOffset + "-");
            }
            // 缓存
            mConnection.setDefaultUseCaches(false);
            mConnection.setUseCaches(false);
            mConnection.setDoOutput(false);

            mConnection.setDoInput(true);
            // Redirects are not followed, so a 302 reaches the response check below instead of
            // being resolved here.
            mConnection.setInstanceFollowRedirects(false);
            mConnection.setRequestMethod("GET");
            // Connect and read timeouts are both 5000 ms; a stalled read ends in the IOException
            // handler.
            mConnection.setConnectTimeout(5 * 1000);
            mConnection.setReadTimeout(5 * 1000);
            // idenity : 只接受本来的数据
            mConnection.setRequestProperty("Accept-Encoding", "identity");
            mConnection.connect();

            final int responseCode = mConnection.getResponseCode();
            // getContentLength returns -1 when the length is unknown; writeByChannel then throws
            // and the copy falls back to writeByFile.
            final long streamLength = mConnection.getContentLength();

            //读写权限
            chmod(destFile.getPath());
            //下载目录位于缓存目录时，剩余空间需不小于文件大小的2倍
            long[] space = StorageUtils.getStorageInfo(DownloadConfig.getInstance().getDownloadDir());
            // Index 1 of the storage info is treated as the free byte count.
            long freeDownSpace = space[1];
            // Only downloads into the cache directory are checked. Example: a 100 MB body needs at
            // least 200 MB free, or an IOException with the message space is thrown, which the
            // handler below matches by text.
            if (DownloadConfig.getInstance().getDownloadDir().contains(context.getCacheDir().toString())) {
                if (freeDownSpace < streamLength*2)
                    throw new IOException("space");
            }
            Log.d("DownloadThread","startDownloading-----connecting-success--download-code:"+responseCode + System.currentTimeMillis());

            // A 302 only enters this branch on the third URL, and then throws at once; on other
            // attempts a 302 goes to the else branch and moves to the next URL.
            if (responseCode == HttpURLConnection.HTTP_PARTIAL
                    || responseCode == HttpURLConnection.HTTP_OK
                    || (responseCode == 302 && retryCount == 2)) {
                Log.d("DownloadThread","startDownloading-----connecting-success--download-" + System.currentTimeMillis());
                if (responseCode == 302 && retryCount == 2) {
                    logMessage(downloadEntity, "responseCode: 302 ,redirect is not followed");
                    throw new IOException("responseCode: 302");
                }
                // A 200 answer to a Range request carries the whole file, so writing restarts at
                // byte 0.
                if (responseCode == HttpURLConnection.HTTP_OK && resumeOffset != 0) {
                    resumeOffset = 0;
                    downloadEntity.setCurrentLength(0L);
                }

                //status
                downloadEntity.setStatus(DownloadStatus.downloading);
                // The total comes from Content-Length only when it is unknown. A zero total has
                // already forced offset 0, so this is the full body size, not a partial one.
                if (downloadEntity.getTotalLength() == 0 && streamLength > 0) {
                    downloadEntity.setTotalLength(streamLength);
                }

                mInputStream = new BufferedInputStream(mConnection.getInputStream());
                mRandomAccessFile = new RandomAccessFile(destFile, "rw");
                fileChannel = mRandomAccessFile.getChannel();


                // If mapping or writing through the channel fails, the copy is retried with plain
                // file writes from the same starting offset.
                try {
                    //使用NIO写文件
                    writeByChannel(fileChannel, mInputStream, resumeOffset,streamLength);
                } catch (IOException map) {
                    map.printStackTrace();
                    if (entityListener != null) {
                        entityListener.onProgress(downloadEntity, map.toString());
                    }
                    logMessage(downloadEntity, " NIO map IO Exception "+map.getMessage()+", e.toString() "+map.toString());
                    //使用RandomAccessFile写文件
                    writeByFile(mRandomAccessFile,mInputStream,resumeOffset);
                }
                // A body of unknown length is taken as complete at however many bytes were read,
                // unless it was paused or cancelled.
                if (downloadEntity.getTotalLength() <= 0 && !downloadEntity.isPaused() && !downloadEntity.isCanceled()) {
                    downloadEntity.setTotalLength(downloadEntity.getCurrentLength());
                }

                // 校验文件长度与md5
                if (downloadEntity.getCurrentLength() == downloadEntity.getTotalLength()
                        || (!downloadEntity.isPaused() && !downloadEntity.isCanceled())) {
                    // The on-disk size must equal the total. Mapping from 999 with 4001 bytes
                    // sizes the file to exactly 5000.
                    if (destFile.length() != downloadEntity.getTotalLength()) {
                        logMessage(downloadEntity, "downloading failed: downloading file length is not the same: " + "\ndestFileLength: " + destFile.length() + "\nstreamLength: " + downloadEntity.getTotalLength());
                        // resetForRetry deletes the file and raises retryCount; after the third
                        // URL the download is paused instead of retried.
                        resetForRetry(downloadEntity, destFile);
                        if (retryCount > 2) {
                            markPaused();
                        }
                    } else {
                        // MD5 is only checked when the entity carries one.
                        if (!TextUtils.isEmpty(downloadEntity.getMd5())) {
                            String realMd5 = Md5Utils.getFileMd5(destFile);
                            if (!realMd5.equals(downloadEntity.getMd5())) {
                                logMessage(downloadEntity, "downloading failed: md5 is not the same");
                                // Both branches discard the file and raise retryCount, and from
                                // the third attempt on the download is also paused.
                                if (retryCount < 2) {
                                    resetForRetry(downloadEntity, destFile);
                                } else {
                                    resetForRetry(downloadEntity, destFile);
                                    markPaused();
                                }
                            } else {
                                downloadEntity.setProgress(100f);
                                downloadEntity.setStatus(DownloadStatus.completed);
                            }
                        } else {
                            logMessage(downloadEntity, "download success: TRY_TIMES: " + retryCount + " ");
                            downloadEntity.setProgress(100f);
                            downloadEntity.setStatus(DownloadStatus.completed);
                        }
                    }
                }
            } else {
                // Any other status code moves to the next URL while retryCount is below 2, and
                // otherwise pauses.
                logMessage(downloadEntity, "download connection return responseCode: " + responseCode + " TRY_TIMES: " + retryCount);
                if (retryCount < 2) {
                    finished = false;
                    retryCount++;
                } else {
                    markPaused();
                }
            }

            // 根据暂停、取消、完成状态结束下载
            if (downloadEntity.isPaused() && downloadEntity.getCurrentLength().longValue() != downloadEntity.getTotalLength().longValue()) {
                downloadEntity.setStatus(DownloadStatus.paused);
                cleanupFile(destFile);
                finished = true;
                callback.onPaused();
            } else if (downloadEntity.isCanceled()) {
                downloadEntity.setStatus(DownloadStatus.cancelled);
                cleanupFile(destFile);
                finished = true;
                callback.onCancelled();
            } else if (downloadEntity.getStatus() == DownloadStatus.completed) {
                logMessage(downloadEntity, "downloading finish  TRY_TIMES: " + retryCount);
                cleanupFile(destFile);
                finished = true;
                callback.onCompleted();
                if (entityListener != null) {
                    entityListener.onCancelled(downloadEntity);
                }
            }
        } catch (IOException ioe) {
            Log.d("DownloadThread","startDownloading-----connecting-success--download-" + System.currentTimeMillis(), ioe);
            ioe.printStackTrace();
            if (entityListener != null) {
                entityListener.onProgress(downloadEntity, ioe.toString());
            }
            logMessage(downloadEntity, "downloading IO Exception: " + ioe.toString());

            //处理文件创建失败
            if (ioe.toString().contains("space") || ioe.toString().contains("No such file")) {
                if (entityListener != null) {
                    entityListener.onPaused(downloadEntity);
                }
                resetForRetry(downloadEntity, destFile);
                retryCount--;
            }
            // Every IOException consumes one attempt until retryCount reaches 2, after which the
            // download pauses.
            if (retryCount < 2) {
                finished = false;
                retryCount++;
            } else {
                markPaused();
            }
        } catch (Exception e) {
            Log.d("DownloadThread","startDownloading-----connecting-success--download-", e);
            if (entityListener != null) {
                entityListener.onError(downloadEntity, e.toString());
            }
            logMessage(downloadEntity, "download Exception: " + e.toString());

            // For other exceptions, resetForRetry discards the file and raises retryCount while
            // attempts remain.
            if (retryCount < 2) {
                finished = false;
                resetForRetry(downloadEntity, destFile);
            } else {
                markPaused();
            }
        } finally {

            // Runs after every outcome, including exceptions; close errors are ignored so cleanup
            // always reaches the code below.
            if (mConnection != null) {
                mConnection.disconnect();
            }

            try {
                if (mInputStream != null) {
                    mInputStream.close();
                }

                if (mRandomAccessFile != null) {
                    mRandomAccessFile.close();
                }

                if (fileChannel != null) {
                    fileChannel.close();
                }
            } catch (Exception e) {
                // 忽略关闭异常
            }

            // A final status resets the count to 0, so a later run starts from the main URL.
            if (downloadEntity != null
                    && (downloadEntity.getStatus() == DownloadStatus.paused
                    || downloadEntity.getStatus() == DownloadStatus.cancelled
                    || downloadEntity.getStatus() == DownloadStatus.completed
                    || downloadEntity.getStatus() == DownloadStatus.error)) {//下载结束
                retryCount = 0;
            }
            // Runs cleanup again after the status branches, so the entity is saved, or the file
            // deleted, even when no branch above matched.
            cleanupFile(destFile);

        }
    }


    /**
     * Ends the retry loop and reports the pause through the callback.
     */
    private void markPaused() {
        downloadEntity.setPaused(true);
        downloadEntity.setStatus(DownloadStatus.paused);
        callback.onPaused();
        finished = true;
    }

    /**
     * Cancelled clears the progress and deletes the file. Error removes the database record and
     * the file. Any other status stores the file path and saves the entity.
     */
    private void cleanupFile(File destFile) {
        if (downloadEntity.getStatus() == DownloadStatus.cancelled) {
            downloadEntity.setProgress(0f);
            downloadEntity.setCurrentLength(0L);
            downloadEntity.setTotalLength(0L);
            if (destFile.exists()) {
                downloadEntity.setFilePath("");
                destFile.delete();
            }
        } else if (downloadEntity.getStatus() == DownloadStatus.error) {
            DownloadDatabase.getInstance().deleteEntry(entityClass, downloadEntity);
            if (destFile.exists()) {
                destFile.delete();
            }
        } else {
            if (destFile.exists()) {
                downloadEntity.setFilePath(destFile.getAbsolutePath());
            }
            DownloadDatabase.getInstance().save(downloadEntity);
        }
    }

    /**
     * Clears progress and lengths so the next pass starts from byte 0, raises retryCount, and
     * deletes the partial file.
     */
    private void resetForRetry(DownloadEntity downloadEntity, File destFile) {
        downloadEntity.setProgress(0f);
        downloadEntity.setCurrentLength(0L);
        downloadEntity.setTotalLength(0L);
        downloadEntity.setStatus(DownloadStatus.downloading);
        retryCount++;

        if (destFile.exists()) {
            downloadEntity.setFilePath("");
            destFile.delete();
        }
    }

    /**
     * Like resetForRetry but keeps the file and restores the full set of attempts; run uses it
     * when no destination file exists yet.
     */
    private void resetForRestart(DownloadEntity downloadEntity) {
        downloadEntity.setProgress(0f);
        downloadEntity.setCurrentLength(0L);
        downloadEntity.setTotalLength(0L);
        downloadEntity.setStatus(DownloadStatus.downloading);
        retryCount = 0;
    }


    /**
     * Sends diagnostic text through the listener's onConnecting; listener exceptions are caught so
     * logging never stops a download.
     */
    private void logMessage(DownloadEntity downloadEntity, String mes) {
        try {
            if (entityListener != null) {
                entityListener.onConnecting(downloadEntity, mes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the region [resumeOffset, resumeOffset + streamLength) read-write, which also grows the
     * file to that end. Example: offset 0 and 4096 bytes give a 4096-byte file before any data
     * arrives.
     */
    private void writeByChannel(FileChannel fileChannel, BufferedInputStream mInputStream, long resumeOffset,long streamLength_) throws IOException {
        Log.d("DownloadThread","startDownloading-----connecting-success--writeFileByNIO1-" + System.currentTimeMillis());
        byte[] buffer = new byte[3 * 1024];
        int len = 0;
        // An unknown length (-1) can't be mapped, so this throws and the caller uses writeByFile.
        if (streamLength_ < 0) {
            throw new IOException("content length unknown");
        }
        MappedByteBuffer mappedBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, resumeOffset, streamLength_);
        Log.d("DownloadThread","startDownloading-----connecting-success--writeFileByNIO1-" + System.currentTimeMillis());

        // The cancel and pause flags are checked before each 3 KB read, so a request stops the
        // copy within one chunk.
        while (!downloadEntity.isCanceled() && !downloadEntity.isPaused() && (len = mInputStream.read(buffer, 0, 3 * 1024)) != -1) {
            mappedBuffer.put(buffer, 0, len);

            downloadEntity.setCurrentLength(downloadEntity.getCurrentLength() + len);
            callback.onProgress(downloadEntity.getCurrentLength());
        }
    }

    /**
     * Fallback writer that seeks to resumeOffset and writes each chunk, with the same flag checks
     * and progress updates as the channel path.
     */
    private void writeByFile(RandomAccessFile mRandomAccessFile, BufferedInputStream mInputStream, long resumeOffset) throws IOException {
        // With either argument null nothing is written and the length check afterwards decides the
        // outcome.
        if (mRandomAccessFile == null || mInputStream == null) {
            return;
        }

        byte[] buffer = new byte[3 * 1024];
        int len = 0;
        mRandomAccessFile.seek(resumeOffset);

        while (!downloadEntity.isCanceled() && !downloadEntity.isPaused() && (len = mInputStream.read(buffer, 0, 3 * 1024)) != -1) {
            mRandomAccessFile.write(buffer, 0, len);

            downloadEntity.setCurrentLength(downloadEntity.getCurrentLength() + len);
            callback.onProgress(downloadEntity.getCurrentLength());
        }
    }

    @Override
    public void run() {
        // The start status and the onResumed notice are only set when a listener is present.
        if (entityListener != null) {
            downloadEntity.setStatus(DownloadStatus.start);
            entityListener.onResumed(downloadEntity);
        }
        // Without a file on disk there is nothing to resume, so progress is cleared and retryCount
        // goes back to 0.
        if (destFile == null || !destFile.exists()) {
            resetForRestart(downloadEntity);
        }
        // Each pass either sets finished or moves retryCount; the loop ends when finished is set
        // or retryCount reaches 3.
        while (!finished && retryCount < 3) {
            logMessage(downloadEntity, "download start: " + "\nTRY_TIMES: " + retryCount);
            Log.d("DownloadThread","startDownloading-----connecting---download-" + System.currentTimeMillis());
            downloadOnce();
        }
    }
}
