/*
 * An Android service that schedules downloads. Intents carry an entry, a list of entries and an
 * action code, and onStartCommand routes them to enqueue, pause, resume, cancel, or the all-entry
 * and batch variants. enqueue starts a DownloadTask at once, or parks the entry in a static
 * waiting queue when runningTasks has reached DownloadConfig's maxTasks. Tasks report back through
 * the Handler; for codes 1, 3, 4 and 6 the task is removed and the next waiting entry is enqueued.
 * When nothing runs or waits and auto-close is on, the service stops itself.
 */
package com.dalvino.downloader;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

@SuppressLint("NewApi")
public class DownloadService extends Service {
    public Context context;
    private static final String TAG = DownloadService.class.getSimpleName();
    /**
     * These are static so that the static isIdle can read them. Keys are entry ids, and at most
     * maxTasks tasks are held at any time.
     */
    private static HashMap<String, DownloadTask> runningTasks = new HashMap<>();
    private static LinkedBlockingDeque<DownloadEntry> waitingQueue = new LinkedBlockingDeque<>();

    private ExecutorService executor;
    private EntryCache entryCache;
    private EntryDao entryDao;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Messages without a DownloadEntry payload are ignored.
            if (msg.obj == null || !(msg.obj instanceof DownloadEntry)) {
                return;
            }
            DownloadEntry entry = (DownloadEntry) msg.obj;
            // 下载任务回传的状态消息
            switch (msg.what) {
                // Code 1 cancels (deleting the file and the stored entry) and code 3 pauses, each
                // before the slot is freed. Codes 4 and 6 only free the slot. In all four cases
                // onTaskDone then schedules the next waiting entry.
                case 1:
                    cancel(entry);
                    onTaskDone(entry);
                    break;
                case 3:
                    pause(entry);
                    onTaskDone(entry);
                    break;
                case 4:
                    onTaskDone(entry);
                    break;
                case 6:
                    onTaskDone(entry);
                    break;
            }
            // Code 2 reports reach the cache only while the entry's status is downloading;
            // otherwise they are dropped.
            if (msg.what == 2) {
                if (entry.status != DownloadStatus.downloading) {
                    return;
                }
            }
            // This also runs after the codes above, so observers see the final state; updateEntry
            // notifies about cancelled entries but does not put them back into the map.
            entryCache.updateEntry(entry);
        }
    };

    /**
     * 新建下载任务，如果已有线程数已经超过了最大允许线程数，
     * 加入等待队列，否则直接开始下载
     *
     * @param entry
     */
    private void enqueue(DownloadEntry entry) {
        if (null == entry) return;

        // At capacity, an entry that is already downloading is left alone, and one already queued
        // only has its status set back to waiting. Any other entry is reset if it had completed,
        // then appended and saved as waiting. For example, with maxTasks 1 and one task running, a
        // second start request lands in the queue.
        if (runningTasks.size() >= DownloadConfig.getInstance().getMaxTasks()) {
            if (entry.status == DownloadStatus.downloading) {
                return;
            } else {
                if (waitingQueue.contains(entry)) {
                    if (entry.status != DownloadStatus.waiting) {
                        entry.status = DownloadStatus.waiting;
                        EntryDao.getInstance(context).save(entry);
                        entryCache.updateEntry(entry);
                    }
                } else {
                    if (entry.status == DownloadStatus.completed) {
                        entry.reset();
                    }
                    waitingQueue.offer(entry);
                    entry.status = DownloadStatus.waiting;
                    EntryDao.getInstance(context).save(entry);
                    entryCache.updateEntry(entry);
                }
            }
        } else {
            // Below capacity the entry starts at once; startTask skips entries that have no url or
            // are already running.
            startTask(entry);
        }
    }

    /**
     * 取消所有任务
     *
     * @param entries
     */
    private void cancelAll(List<DownloadEntry> entries) {
        if (null == entries) return;

        for (DownloadEntry entry : entries) {
            cancel(entry);
        }
    }

    /**
     * 取消下载任务
     *
     * @param entry
     */
    private void cancel(DownloadEntry entry) {
        // The file is deleted first, whether the entry was running, waiting or neither.
        deleteFile(entry);

        // A running task is stopped. Otherwise the entry is taken out of the waiting queue, which
        // matches entries through DownloadEntry.equals.
        DownloadTask task = runningTasks.remove(entry.id);
        if (task != null) {
            task.stop();

            if (task.getEntry() != null) {
                task.getEntry().status = DownloadStatus.cancelled;
            }
        } else {
            waitingQueue.remove(entry);
        }
        entry.status = DownloadStatus.cancelled;
        // removeEntry also deletes the database row, so a cancelled entry is removed from both the
        // cache and storage.
        entryCache.removeEntry(entry);

        /*
         * Stop service if there is no task pending.
         */
        stopIfIdle();
    }

    /**
     * 任务停止或完成后，新调度一个任务
     */
    private void onTaskDone(DownloadEntry entry) {
        // remove returns null if cancel or pause already took the task out, so stop is called only
        // for a task still held here.
        DownloadTask task = runningTasks.remove(entry.id);
        if (null != task) {
            task.stop();
        }

        // Only one waiting entry is taken per finished task; enqueue may put it back in the queue
        // if the limit is still reached.
        DownloadEntry nextEntry = waitingQueue.poll();
        if (null != nextEntry) {
            enqueue(nextEntry);
        } else {
            stopIfIdle();
        }
    }

    public static boolean isIdle() {
        // With auto-close turned off, the service never counts as idle and so never stops itself
        // through stopIfIdle.
        return DownloadConfig.getInstance().isAutoCloseService() && runningTasks.size() == 0 && (waitingQueue == null || waitingQueue.isEmpty());
    }

    private void deleteFile(DownloadEntry entry) {
        File file = null;

        if (!TextUtils.isEmpty(entry.filePath)) {
            file = new File(entry.filePath);
        } else {
            // Without a stored path, the file is looked up through getFileByUrl, using the entry
            // id as the url argument.
            file = DownloadConfig.getInstance().getFileByUrl(entry.id, context);
        }

        if (null != file && file.exists() && file.delete()) {
            Log.i("appDownloader", "delete file " + file.getPath() + " success!");
        }
    }

    private void dispatchAction(int action, DownloadEntry entry) {
        switch (action) {
            case EntryCache.ACTION_START:
                enqueue(entry);
                break;

            case EntryCache.ACTION_PAUSE:
                pause(entry);
                break;

            case EntryCache.ACTION_RESUME:
                resume(entry);
                break;

            case EntryCache.ACTION_CANCEL:
                cancel(entry);
                break;
            case EntryCache.ACTION_PAUSE_ALL:
                pauseAll();
                break;
            case EntryCache.ACTION_RESTORE:
                startAll();
                break;
        }
    }

    private void dispatchBatchAction(int action, List<DownloadEntry> entries) {
        switch (action) {
            case EntryCache.ACTION_BATCH_START:
                startEntries(entries);
                break;
            case EntryCache.ACTION_BATCH_CANCEL:
                cancelAll(entries);
                break;
        }
    }

    /**
     * Runs when the service is created. Entries left downloading or waiting become paused if they
     * support ranges; otherwise they become idle and are reset. With recovery on they are enqueued
     * again, and with it off they are only saved. Every stored entry, whatever its status, is put
     * into the cache.
     */
    private void restoreEntries() {
        ArrayList<DownloadEntry> entries = entryDao.queryAll();
        if (entries != null) {
            for (DownloadEntry entry : entries) {
                if (entry.status == DownloadStatus.downloading || entry.status == DownloadStatus.waiting) {
                    if (DownloadConfig.getInstance().isRecoverDownloadOnStart()) {
                        if (entry.isSupportRange) {
                            entry.status = DownloadStatus.paused;
                        } else {
                            entry.status = DownloadStatus.idle;
                            entry.reset();
                        }

                        enqueue(entry);
                    } else {
                        if (entry.isSupportRange) {
                            entry.status = DownloadStatus.paused;
                        } else {
                            entry.status = DownloadStatus.idle;
                            entry.reset();
                        }

                        entryDao.save(entry);
                    }
                }

                entryCache.put(entry.id, entry);
            }
        }

    }

    /**
     * 暂停所有
     */
    private void pauseAll() {
        // Drains the waiting queue and marks its waiting or downloading entries paused. This
        // happens only in memory and through observers, because nothing here calls EntryDao.save.
        while (waitingQueue.iterator().hasNext()) {
            DownloadEntry entry = waitingQueue.poll();
            if (entry.status == DownloadStatus.waiting || entry.status == DownloadStatus.downloading) {
                entry.status = DownloadStatus.paused;
            }
            entryCache.updateEntry(entry);
        }
        // Each running task whose entry is waiting or downloading is asked to pause. The map is
        // then cleared, so the task messages that follow find no task to remove.
        Iterator iterator = runningTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pairs = (Map.Entry) iterator.next();
            if (((DownloadTask) pairs.getValue()).getEntry().status == DownloadStatus.waiting ||
                    ((DownloadTask) pairs.getValue()).getEntry().status == DownloadStatus.downloading) {
                ((DownloadTask) pairs.getValue()).pause();
            }
        }

        runningTasks.clear();
    }

    /**
     * 暂停
     */
    private void pause(DownloadEntry entry) {
        // A running task is paused through the task itself. Otherwise the entry leaves the queue
        // and is saved as paused, unless it has already completed.
        DownloadTask task = runningTasks.remove(entry.id);
        if (task != null) {
            task.pause();
        } else {
            waitingQueue.remove(entry);

            if (entry.status != DownloadStatus.completed) {
                entry.status = DownloadStatus.paused;
                EntryDao.getInstance(context).save(entry);
                entryCache.updateEntry(entry);
            }
        }
    }

    /**
     * 恢复部分下载
     */
    private void startAll() {
        // getPausedEntries returns null rather than an empty list when no entry is paused.
        ArrayList<DownloadEntry> entries = entryCache.getPausedEntries();
        if (entries != null) {
            for (DownloadEntry entry : entries) {
                enqueue(entry);
            }
        }
    }

    /**
     * 恢复部分下载
     */
    private void resume(DownloadEntry entry) {
        // Resuming an entry that is already downloading does nothing; enqueue handles every other
        // status.
        if (entry.status == DownloadStatus.downloading) {
            return;
        }
        enqueue(entry);
    }

    private void startEntries(List<DownloadEntry> entries) {
        if (null == entries) return;

        for (DownloadEntry entry : entries) {
            enqueue(entry);
        }
    }

    /**
     * 开始下载任务
     */
    private synchronized void startTask(DownloadEntry entry) {
        // This check keeps at most one task per entry id; the task is stored in the map only after
        // start returns.
        if (null == runningTasks || null == entry || TextUtils.isEmpty(entry.url) || runningTasks.containsKey(entry.id)) {
            return;
        }

        DownloadTask task = new DownloadTask(entry, handler, executor, context, DownloadHelper.getInstance(context).getTaskConfig());
        task.start();
        runningTasks.put(entry.id, task);
    }

    private void stopIfIdle() {
        if (isIdle()) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        DownloadHelper.getInstance(context).log(TAG + " onCreate ");
        // Each DownloadTask receives this executor; the limit on parallel downloads comes from
        // maxTasks in enqueue, not from the pool.
        executor = Executors.newCachedThreadPool();
        entryCache = EntryCache.getInstance(getApplicationContext());
        entryDao = EntryDao.getInstance(getApplicationContext());
        // Entries are restored before any command arrives, so onStartCommand can find them by id
        // in the cache.
        restoreEntries();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = getApplicationContext();
        DownloadHelper.getInstance(context).log(TAG + " onStartCommand ");

        if (intent != null) {
            DownloadEntry entry = (DownloadEntry) intent.getSerializableExtra(EntryCache.KEY_DOWNLOAD_ENTRY);
            // The intent carries a deserialized copy, so the cached instance is used instead; the
            // queue, the cache and the status changes then all refer to one object.
            if (null != entry && entryCache.contains(entry.id)) {
                entry = entryCache.get(entry.id);
            }

            int action = intent.getIntExtra(EntryCache.KEY_DOWNLOAD_ACTION, -1);

            // Single-entry actions need an entry; pause-all and restore act without one.
            if (null != entry || (action == EntryCache.ACTION_PAUSE_ALL || action == EntryCache.ACTION_RESTORE)) {
                dispatchAction(action, entry);
            }

            List<DownloadEntry> entries = (List<DownloadEntry>) intent.getSerializableExtra(EntryCache.KEY_DOWNLOAD_ALL_ENTRY);

            // The same action code is passed to the batch dispatch, where only ACTION_BATCH_START
            // and ACTION_BATCH_CANCEL have any effect.
            if (null != entries && entries.size() > 0) {
                dispatchBatchAction(action, entries);
            }

            Bundle bundle = intent.getExtras();
            // An intent with no extras only checks whether the service may stop.
            if (bundle == null || bundle.isEmpty()) {
                stopIfIdle();
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent; the null check above handles that case.
        return Service.START_STICKY;
    }
}
