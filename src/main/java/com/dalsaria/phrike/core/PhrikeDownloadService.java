/*
 * Runs as a started service that turns client intents into download work, keyed by entity class.
 * onStartCommand reads the action code and the entry or list, and handleAction or
 * handleBatchAction routes it. dispatchDownload then starts a DownloadTask while fewer tasks run
 * than the configured maximum, or else parks the entry in a per-class waiting queue. Task reports
 * arrive in handleMessage, where cancel, pause, completion and code 6 call finishDownload, which
 * frees the slot and dispatches the next waiting entry. The task map and the queues are static, so
 * they outlast a single service instance.
 */
package com.dalsaria.phrike.core;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.db.DownloadDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class PhrikeDownloadService extends Service implements Handler.Callback {

    public static final String TAG = PhrikeDownloadService.class.getSimpleName();
    /**
     * Running tasks per entity class, keyed by entry id; the size of a class's map is the number
     * of slots in use.
     */
    private static final HashMap<Class, HashMap<String, DownloadTask>> taskMap = new HashMap<>();
    /**
     * Entries waiting for a free slot, per entity class, in arrival order.
     */
    private static final HashMap<Class, LinkedBlockingQueue<DownloadEntity>> waitingQueues = new HashMap<>();
    private Handler handler;
    private static ExecutorService executor;
    private DownloadNotifier notifier;

    public PhrikeDownloadService() {
        // A Handler built without a looper binds to the constructing thread's looper, which for a
        // service is the main thread, so task reports are handled there and not on the download
        // thread.
        handler = new Handler(this);
    }

    /**
     * Completed entries are only reported. With a maximum of 2 and two tasks running, a third
     * entry that is already running is ignored, one already queued is set to waiting if needed,
     * and a new one is queued as waiting, saved and reported. With fewer than 2 running, it starts
     * at once.
     */
    private void dispatchDownload(Class<? extends DownloadEntity> downloadEntry, DownloadEntity entry) {
        if (entry.getStatus() == DownloadStatus.completed) {
            notifier.notifyListener(downloadEntry, entry);
            return;
        }
        HashMap<String, DownloadTask> hashMap = getTaskMap(downloadEntry);
        if (hashMap.size() >= DownloadConfig.getInstance().getMaxDownloadCount()) {
            Iterator iterator = hashMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (key != null && key.equals(entry.getId())) {
                    Log.d("dlq", TAG + "--------------已经包含该信息了: " + entry);
                    return;
                }
            }
            boolean isContain = false;
            LinkedBlockingQueue<DownloadEntity> linkedBlockingQueue = getWaitingQueue(downloadEntry);
            for (DownloadEntity nextEntry : linkedBlockingQueue) {
                if (entry.getId().equals(nextEntry.getId())) {
                    if (entry.getStatus() != DownloadStatus.waiting) {
                        entry.setStatus(DownloadStatus.waiting);
                        DownloadDatabase.getInstance().save(entry);
                        notifier.notifyListener(downloadEntry, entry);
                    }
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                Log.d("dlq", TAG + "--------------添加一个下载到等待队列中: " + entry);
                linkedBlockingQueue.offer(entry);
                entry.setStatus(DownloadStatus.waiting);
                DownloadDatabase.getInstance().save(entry);
                notifier.notifyListener(downloadEntry, entry);
            }
        } else {
            Log.d("dlq", TAG + "--------------开始进行一个下载: " + entry);
            startTask(downloadEntry, entry);
        }
    }

    private void cancelAll(Class<? extends DownloadEntity> downloadEntry, List<DownloadEntity> entries) {
        if (entries == null) {
            return;
        }
        for (DownloadEntity entry : entries) {
            cancelDownload(downloadEntry, entry);
        }
    }

    /**
     * A running task is only flagged here and keeps its slot until its thread reports back and
     * handleMessage calls finishDownload; a waiting entry is simply dequeued. Either way the temp
     * file is deleted, the lengths drop to zero, and the cancelled entry is reported and saved.
     */
    private void cancelDownload(Class<? extends DownloadEntity> downloadEntry, DownloadEntity entry) {
        deleteDownloadFile(downloadEntry, entry.getId());
        HashMap<String, DownloadTask> downloadTaskHashMap = getTaskMap(downloadEntry);
        DownloadTask downloadTask = downloadTaskHashMap.get(entry.getId());
        if (downloadTask != null) {
            downloadTask.cancel();
            Log.d("PhrikeDownloadService", "cancelDownload:downloading");
            if (downloadTask.getEntry() != null) {
                downloadTask.getEntry().setStatus(DownloadStatus.cancelled);
            }
        } else {
            Log.d("PhrikeDownloadService", "cancelDownload:waiting:" + removeFromWaiting(downloadEntry, entry) + ":" + entry);

        }
        entry.setStatus(DownloadStatus.cancelled);
        entry.setCurrentLength(0L);
        entry.setTotalLength(0L);
        notifier.notifyListener(downloadEntry, entry);
        notifier.saveEntry(downloadEntry, entry);
    }

    /**
     * The finished task leaves the map before a waiting entry is polled, so dispatchDownload sees
     * a free slot and starts that entry instead of queueing it again.
     */
    private void finishDownload(Class<? extends DownloadEntity> downloadEntry, DownloadEntity entry) {
        HashMap<String, DownloadTask> downloadTaskHashMap = getTaskMap(downloadEntry);
        DownloadTask downloadTask = downloadTaskHashMap.remove(entry.getId());
        removeFromWaiting(downloadEntry, entry);
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        DownloadEntity waitingEntry = pollWaiting(downloadEntry);
        if (waitingEntry != null) {
            dispatchDownload(downloadEntry, waitingEntry);
        }
    }

    /**
     * Unlike cancel, this removes the database row and sends no listener update.
     */
    private void deleteDownload(Class<? extends DownloadEntity> downloadEntry, DownloadEntity entry) {
        HashMap<String, DownloadTask> downloadTaskHashMap = getTaskMap(downloadEntry);
        DownloadTask downloadTask = downloadTaskHashMap.get(entry.getId());
        if (downloadTask != null) {
            downloadTask.cancel();
        } else {
            removeFromWaiting(downloadEntry, entry);
        }
        deleteDownloadFile(downloadEntry, entry.getId());
        DownloadNotifier.getInstance().removeEntry(downloadEntry, entry.getId());
    }

    private void deleteDownloadFile(Class<? extends DownloadEntity> downloadEntry, String key) {
        File file = DownloadConfig.getInstance().getTempFile(downloadEntry, key);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * Unknown codes do nothing. These include -1 from an intent without an action and the batch
     * code 7, since every batch intent also passes through here with a null entry.
     */
    private void handleAction(Class<? extends DownloadEntity> downloadEntry, int action, DownloadEntity entry) {
        switch (action) {
            case 1: // start
                dispatchDownload(downloadEntry, entry);
                break;

            case 2: // pause
                pauseDownload(downloadEntry, entry);
                break;

            case 3: // restart
                restartDownload(downloadEntry, entry);
                break;

            case 4: // cancel
                cancelDownload(downloadEntry, entry);
                break;

            case 5: // pause all
                pauseAll(downloadEntry);
                break;

            case 9: // delete
                deleteDownload(downloadEntry, entry);
                break;
            default:
                break;
        }
    }

    private void handleBatchAction(Class<? extends DownloadEntity> downloadEntry, int action, List<DownloadEntity> entries) {
        switch (action) {
            case 7: // start all
                startAll(downloadEntry, entries);
                break;
            case 8: // cancel all
                cancelAll(downloadEntry, entries);
                break;
            default:
                break;
        }
    }

    /**
     * The queue is created on first use for a class; getTaskMap below follows the same pattern.
     */
    private LinkedBlockingQueue<DownloadEntity> getWaitingQueue(Class<? extends DownloadEntity> downloadEntry) {
        LinkedBlockingQueue<DownloadEntity> linkedBlockingQueue = waitingQueues.get(downloadEntry);

        if (linkedBlockingQueue == null) {
            linkedBlockingQueue = new LinkedBlockingQueue<DownloadEntity>();
            waitingQueues.put(downloadEntry, linkedBlockingQueue);
        }
        return linkedBlockingQueue;
    }

    private HashMap<String, DownloadTask> getTaskMap(Class<? extends DownloadEntity> downloadEntry) {
        HashMap<String, DownloadTask> downloadTaskHashMap = taskMap.get(downloadEntry);

        if (downloadTaskHashMap == null) {
            downloadTaskHashMap = new HashMap<>();
            taskMap.put(downloadEntry, downloadTaskHashMap);
        }
        return downloadTaskHashMap;
    }

    /**
     * Queued entries are marked paused and reported but not saved. Running tasks are flagged
     * paused and the whole map is cleared, so the slots free at once rather than as each thread
     * reports.
     */
    private void pauseAll(Class<? extends DownloadEntity> downloadEntry) {
        LinkedBlockingQueue<DownloadEntity> linkedBlockingQueue = getWaitingQueue(downloadEntry);

        while (linkedBlockingQueue.iterator().hasNext()) {
            DownloadEntity entry = linkedBlockingQueue.poll();
            entry.setStatus(DownloadStatus.paused);
            notifier.notifyListener(downloadEntry, entry);
        }
        HashMap<String, DownloadTask> downloadTaskHashMap = getTaskMap(downloadEntry);
        Iterator iterator1 = downloadTaskHashMap.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator1.next();
            DownloadTask downloadTask = (DownloadTask) entry.getValue();
            downloadTask.pause();
        }
        downloadTaskHashMap.clear();
    }

    /**
     * With no running task, the status is saved as paused, except that a completed entry is only
     * reported. When handleMessage calls this for a pause report, a task still in the map is just
     * flagged again; if pauseAll has already cleared the map, the paused status is saved instead.
     */
    private void pauseDownload(Class<? extends DownloadEntity> downloadEntry, DownloadEntity entry) {
        HashMap<String, DownloadTask> downloadTaskHashMap = getTaskMap(downloadEntry);

        DownloadTask downloadTask = downloadTaskHashMap.get(entry.getId());
        if (downloadTask != null) {
            downloadTask.pause();
        } else {
            if (entry.getStatus() == DownloadStatus.completed) {
                entry.setStatus(DownloadStatus.completed);
                notifier.notifyListener(downloadEntry, entry);
            } else {
                entry.setStatus(DownloadStatus.paused);
                DownloadDatabase.getInstance().save(entry);
                notifier.notifyListener(downloadEntry, entry);
            }
        }
    }

    private DownloadEntity pollWaiting(Class downloadEntry) {
        LinkedBlockingQueue<DownloadEntity> linkedBlockingQueue = getWaitingQueue(downloadEntry);

        return linkedBlockingQueue.poll();
    }

    /**
     * Matches by id, not by object identity, so another object with the same id still finds the
     * queued one. Only the first match is removed, and the result tells whether one was found.
     */
    private boolean removeFromWaiting(Class downloadEntry, DownloadEntity entry) {
        LinkedBlockingQueue<DownloadEntity> linkedBlockingQueue = getWaitingQueue(downloadEntry);

        boolean isRemove = false;
        Iterator iterator = linkedBlockingQueue.iterator();
        while (iterator.hasNext()) {
            DownloadEntity thisEntry = (DownloadEntity) iterator.next();
            if (thisEntry.getId().equals(entry.getId())) {
                iterator.remove();
                isRemove = true;
                break;
            }
        }
        return isRemove;
    }

    private void restartDownload(Class<? extends DownloadEntity> downloadEntry, DownloadEntity entry) {
        dispatchDownload(downloadEntry, entry);
    }

    private void startAll(Class<? extends DownloadEntity> downloadEntry, List<DownloadEntity> entries) {
        if (entries == null) {
            return;
        }
        for (DownloadEntity entry : entries) {
            dispatchDownload(downloadEntry, entry);
        }
    }

    /**
     * Does nothing for a null entry or an id that already has a task, so a repeated start for a
     * mapped id creates no second task.
     */
    private synchronized void startTask(Class<? extends DownloadEntity> downloadEntry, DownloadEntity entry) {
        HashMap<String, DownloadTask> downloadTaskHashMap = getTaskMap(downloadEntry);

        if (entry != null && !downloadTaskHashMap.containsKey(entry.getId())) {
            DownloadTask task = new DownloadTask(downloadEntry, entry, handler, executor, this, notifier.getListener(downloadEntry));
            task.start();
            downloadTaskHashMap.put(entry.getId(), task);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        DownloadEntity entry = (DownloadEntity) msg.obj;
        Bundle data = msg.getData();
        Class<? extends DownloadEntity> downloadEntry = (Class<? extends DownloadEntity>) data.getSerializable("key_download_class");

        switch (msg.what) {
            case 1: // cancelled
                // The task is still in the map here, so cancel flags it before finishDownload
                // releases the slot. A download deleted while it ran has no row left and stays
                // deleted.
                if (DownloadDatabase.getInstance().queryById(downloadEntry, entry.getId()) != null) {
                    cancelDownload(downloadEntry, entry);
                }
                finishDownload(downloadEntry, entry);
                break;

            case 3: // paused
                pauseDownload(downloadEntry, entry);
                finishDownload(downloadEntry, entry);
                break;

            case 4: // completed
                finishDownload(downloadEntry, entry);
                break;

            case 6:
                finishDownload(downloadEntry, entry);
                break;

            default:
                break;
        }
        // progress updates are only forwarded while downloading
        if (msg.what == 2 && entry.getStatus() != DownloadStatus.downloading)
            return false;
        notifier.notifyListener(downloadEntry, entry);
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One thread executes every DownloadThread, so downloads of all classes run one after
        // another whatever the slot limit. Like the task map it outlives an instance, so it is made
        // once.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        notifier = DownloadNotifier.getInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, hence this check.
        if (intent != null) {
            DownloadEntity entry = (DownloadEntity) intent.getSerializableExtra("key_download_entry");
            int action = intent.getIntExtra("key_download_action", -1);
            Class<? extends DownloadEntity> downloadEntry = (Class<? extends DownloadEntity>) intent.getSerializableExtra("key_download_class");
            handleAction(downloadEntry, action, entry);
        }
        // Batch intents carry their list under a separate key with the same action extra, and
        // single-entry intents have no list, so only one of the two paths acts on a given intent;
        // an empty list is ignored.
        if (intent != null) {
            List<DownloadEntity> entries = (List<DownloadEntity>) intent.getSerializableExtra("key_download_all_entry");
            int action = intent.getIntExtra("key_download_action", -1);
            Class<? extends DownloadEntity> downloadEntry = (Class<? extends DownloadEntity>) intent.getSerializableExtra("key_download_class");
            if (entries != null && entries.size() > 0) {
                handleBatchAction(downloadEntry, action, entries);
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
