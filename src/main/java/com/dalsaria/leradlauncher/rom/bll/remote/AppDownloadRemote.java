/*
 * Drives app download and install actions for launcher app entries, each wrapped in an
 * AppDownloadComb. createAppDownloadComb builds that wrapper, reusing a saved download task when
 * one matches the app's ID and md5, and marks its installer state. fillAppDownloadComb then acts
 * on the app status: an installed app goes to the installer's open call, while update or
 * not-installed apps go through autoOperateDownloadTask, which moves the download task one step.
 * The collaborators arrive by field injection in the constructor, so they are null until that call
 * returns.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.Context;

import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.exception.DownloadException;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.AppUpdateDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadHelper;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AppDownloadRemote extends BizResponseTransformers implements AppDownloadHelper {

    @Inject
    RequestFactory requestFactory;

    @Inject
    AppUpdateDao appInteractor;


    @Inject
    DownloadManager downloadInteractor;

    @Inject
    CarpoCreator installer;

    public AppDownloadRemote() {
        // Fills the four @Inject fields; every method below uses them, so none may run before this
        // line.
        getUserScopeComponent().inject(this);
    }

    /**
     * 自动处理下载空间或作为控制开关，实现下载状态的转换
     *
     * @param applicationComb
     */
    private AppDownloadComb autoOperateDownloadTask(Context context, AppDownloadComb applicationComb, boolean isUpdate) throws Exception {

        String logMessage = " == autoOperateDownloadTask ==  " + applicationComb;
        DownloadAppEntity appEntity = applicationComb.getAppEntity();
        if (appEntity == null) {
            return applicationComb;
        }
        // Each call moves the task one step: idle is saved as a new task, paused resumes, the
        // active states resumed, downloading and waiting pause, and completed installs the file
        // with the apk deleted afterwards. A status not listed here leaves the task as it is.
        switch (appEntity.getStatus()) {
            case idle:
                downloadInteractor.saveTask(appEntity, isUpdate);
                break;
            case paused:
                downloadInteractor.resumeTask(appEntity);
                break;
            case resumed:
            case downloading:
            case waiting:
                downloadInteractor.pauseTask(appEntity);
                break;
            case completed:
                installApp(context, appEntity.getId(), appEntity.getFilePath(), true);
                break;
        }
        return applicationComb;
    }

    /**
     * Collects the download entities of the given wrappers, skipping any without one, and enqueues
     * them in a single call; an empty list returns at once, while a list whose wrappers all lack
     * entities still calls enqueueTasks with an empty list.
     */
    public void handleDownloadList(Context ctx, List<AppDownloadComb> appDownloadCombs) throws Exception {
        if (CollectionUtils.isEmpty(appDownloadCombs)) {
            return;
        }
        List<DownloadAppEntity> downloadAppEntties = new ArrayList<>();
        CollectionUtils.forEach(appDownloadCombs, appDownloadComb -> {
            if (appDownloadComb.getAppEntity() != null) {
                downloadAppEntties.add(appDownloadComb.getAppEntity());
            }
        });
        downloadInteractor.enqueueTasks(downloadAppEntties);
    }

    public void deleteDownload(AppDownloadComb appDownloadComb) {
        if (appDownloadComb.getAppEntity() == null) {
            return;
        }
        // A DownloadException from cancelTask is caught and dropped, so the caller gets no sign
        // that the cancel did not happen.
        try {
            downloadInteractor.cancelTask(appDownloadComb.getAppEntity());
        } catch (DownloadException e) {

        }

    }

    /**
     * When appId is empty the md5 of filePath becomes the installer task id, so one file path
     * always maps to the same id.
     */
    public void installApp(Context ctx, String appId, String filePath, boolean isDeleteApkAfterInstalled) {
        installer.install(ctx, StringUtil.isEmpty(appId) ? Md5Util.md5(filePath) : appId, filePath, isDeleteApkAfterInstalled);
    }

    public void uninstallApp(Context ctx, String packageName) {
        installer.open(ctx, packageName);
    }

    /**
     * Unlike installApp, the task id here is always the md5 of filePath, and the call goes to
     * installer.update instead of install.
     */
    public void installApkFile(Context ctx, String filePath, boolean isDeleteApkAfterInstalled) {
        installer.update(ctx, Md5Util.md5(filePath), filePath, isDeleteApkAfterInstalled);
    }

    @Override
    public AppDownloadComb createAppDownloadComb(Integer ID, String name, String icon, String downloadUrl, Long downloadSize, String md5, String packageName, Integer versionCode) throws Exception {
        AppDownloadComb applicationComb = new AppDownloadComb(packageName, versionCode);
        // The task id is derived from ID and md5, so a task saved earlier for the same pair is
        // found again with its progress and status; otherwise a fresh entity is built from the
        // arguments.
        String downloadId = AppDownloadComb.PhrikeAppEntityCreator.DOWNLOAD_TASK_ID_CREATOR(ID, md5);
        DownloadAppEntity appEntity = downloadInteractor.getTask(downloadId);
        if (appEntity != null) {
            applicationComb.setAppEntity(appEntity);
        } else {
            applicationComb.setAppEntity(AppDownloadComb
                    .PhrikeAppEntityCreator
                    .builder(ID, name, icon, downloadUrl, downloadSize, md5, packageName, versionCode));
        }
        EmInstallerTaskStatus emInstallerTaskStatus = installer.getStatus(packageName, true);


        // Only STARTING sets installing and only IDLE sets installWaiting; any other status leaves
        // both flags unset.
        if (emInstallerTaskStatus == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING) {
            applicationComb.setInstalling(true);
        } else if (emInstallerTaskStatus == EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_IDLE) {
            applicationComb.setInstallWaiting(true);
        }
        return applicationComb;
    }

    @Override
    public AppDownloadComb fillAppDownloadComb(Context ctx, AppDownloadComb applicationComb) throws Exception {
        String logMessage = getClass().getName() + "------autoNetAppOperate-------" + applicationComb.appStatus;
        // Statuses other than installed, update and notInstalled fall through; in every case the
        // same wrapper is returned, changed only through its download task.
        switch (applicationComb.appStatus) {
            case installed:
                uninstallApp(ctx, applicationComb.getPackageName());
                break;

            case update:
                autoOperateDownloadTask(ctx, applicationComb, true);
                break;

            case notInstalled:
                autoOperateDownloadTask(ctx, applicationComb, false);
                break;
        }
        return applicationComb;
    }


}
