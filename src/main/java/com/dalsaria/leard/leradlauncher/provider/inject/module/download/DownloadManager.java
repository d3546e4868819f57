/*
 * Wraps one DownloadClient in a process-wide instance and adds null checks and usage reporting
 * around task operations. init must be called first: it sets up DownloadConfig, registers
 * DownloadAppEntity with the database, builds the client for that entity type and attaches one
 * global listener. Every later method tests that client and throws DownloadException with
 * NULL_POINT_KEY when it is missing. Methods that take an entity or a list throw the same way when
 * that argument is null or empty. Save, pause, resume and cancel then record the action with the
 * package name and id through AlpsHelper, while lookup, delete and batch enqueue record nothing.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.download;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.exception.DownloadException;
import com.dalsaria.phrike.aidl.callback.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.core.DownloadClient;
import com.dalsaria.phrike.db.DownloadDatabase;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadManager {
    /**
     * Stays null until init runs, so a task method called before init throws DownloadException
     * instead of a NullPointerException.
     */
    private DownloadClient phrikeCore;

    private final String NULL_POINT_KEY = "_phrike_nullpoint_exception";
    private final String TASK_NOT_FOUND_KEY = "_phrike_task_not_found_exception";
    private final String TASK_EXISTS_KEY = "_phrike_task_already_exists_exception";

    /**
     * Holder idiom: the JVM creates the instance exactly once, when getInstance first touches this
     * class, with no explicit locking.
     */
    private static class InstanceHolder {
        static DownloadManager instance = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return DownloadManager.InstanceHolder.instance;
    }

    /**
     * Calling init again builds a new client and registers the listener on it, and this field then
     * holds only the newest client.
     */
    public void init(Context context, DownloadListener listener) {
        // Global config & init
        DownloadConfig.getInstance().init(context);

        // Database
        DownloadDatabase.getInstance().register(DownloadAppEntity.class);

        // Download core client
        phrikeCore = new DownloadClient(DownloadAppEntity.class);

        // global listener
        phrikeCore.registerListener(listener);
    }

    /**
     * Download task apis
     */
    public void start() throws DownloadException {
        if (phrikeCore == null) {
            throw new DownloadException(NULL_POINT_KEY);
        }
        phrikeCore.pauseAllActive();
    }

    /**
     * needReport only chooses the report label: true records "update" and false records
     * "download". The download call is the same either way.
     */
    public void saveTask(DownloadAppEntity task, boolean needReport) throws DownloadException {
        if (phrikeCore == null || task == null) {
            throw new DownloadException(NULL_POINT_KEY);
        }
        // The report below runs only if this call returns normally.
        phrikeCore.download(task);

        // 统计上报
        if (needReport) {
            AlpsHelper.getInstance().recordDownloadInstall("update", task.getPackageName(), task.getId());
        } else {
            AlpsHelper.getInstance().recordDownloadInstall("download", task.getPackageName(), task.getId());
        }
    }

    public DownloadAppEntity getTask(String key) throws DownloadException {
        if (phrikeCore == null) {
            throw new DownloadException(NULL_POINT_KEY);
        }
        DownloadEntity entity = phrikeCore.getEntry(key);
        // A missing entry returns null rather than throwing. The cast relies on init having built
        // the client for DownloadAppEntity, and it throws ClassCastException for any other entry
        // type.
        return entity == null ? null : (DownloadAppEntity) entity;
    }

    public void pauseTask(DownloadAppEntity downloadEntity) throws DownloadException {
        if (downloadEntity == null || phrikeCore == null) {
            throw new DownloadException(NULL_POINT_KEY);
        }
        phrikeCore.pauseDownload(downloadEntity);
        // 统计上报
        AlpsHelper.getInstance().recordDownloadInstall("pause", downloadEntity.getPackageName(), downloadEntity.getId());
    }

    public void resumeTask(DownloadAppEntity downloadEntity) throws DownloadException {
        if (downloadEntity == null || phrikeCore == null) {
            throw new DownloadException(NULL_POINT_KEY);
        }
        phrikeCore.restartDownload(downloadEntity);
        // 统计上报
        AlpsHelper.getInstance().recordDownloadInstall("resume", downloadEntity.getPackageName(), downloadEntity.getId());
    }

    public void cancelTask(DownloadAppEntity downloadEntity) throws DownloadException {
        if (downloadEntity == null || phrikeCore == null) {
            throw new DownloadException(NULL_POINT_KEY);
        }
        phrikeCore.cancelDownload(downloadEntity);
        // 统计上报
        AlpsHelper.getInstance().recordDownloadInstall("cancel", downloadEntity.getPackageName(), downloadEntity.getId());
    }

    /**
     * Unlike the entity methods, this one does not null-check the key and records no report.
     */
    public void deleteTask(String key) throws DownloadException {
        if (phrikeCore == null) {
            throw new DownloadException(NULL_POINT_KEY);
        }
        phrikeCore.deleteByKey(key);
    }

    public void enqueueTasks(List<DownloadAppEntity> tasks) throws DownloadException {
        // A null or empty list gets the same NULL_POINT_KEY message as a missing client, so the
        // message alone cannot tell the two cases apart.
        if (phrikeCore == null || CollectionUtils.isEmpty(tasks)) {
            throw new DownloadException(NULL_POINT_KEY);
        }
        // The entities are copied into a List<DownloadEntity> because Java generics are invariant.
        // A List<DownloadAppEntity> cannot be passed where the batch call takes that type.
        List<DownloadEntity> targets = new ArrayList<>();
        CollectionUtils.forEach(tasks, targets::add);
        phrikeCore.downloadAll(targets);
    }
}
