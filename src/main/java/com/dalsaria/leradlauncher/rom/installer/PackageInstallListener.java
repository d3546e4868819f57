/*
 * Receives installer callbacks and turns them into app-side effects. Most states post a CarpoEvent
 * on the EventBus, marked install or uninstall and carrying a result type. A start also records an
 * installing entry, and an invalid-APK failure shows a toast. A finished callback deletes the
 * download task and syncs the package, then marks the install state true one second later. The
 * listener keeps no state of its own, and each callback works only from its arguments and
 * application singletons.
 */
package com.dalsaria.leradlauncher.rom.installer;

import android.widget.Toast;

import com.dalsaria.carpo.paulwalker.InstallerListener;
import com.dalsaria.carpo.result.EmInstallerFailedType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventResultType;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.EmCarpoEventType;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PackageInstallListener implements InstallerListener {
    /**
     * 包安装完成 通知接口
     *
     * @param taskId      任务Id
     * @param packageName 包名
     * @param isInstall   是否安装 true 安装 false 卸载
     */
    @Override
    public void onInstallerFinished(String taskId, String packageName, String apk, boolean isInstall) {
        String msg = "安装完成的包为：---" + packageName;
        // The emitted item only drives the chain and is never read. The work in doOnNext runs on
        // the scheduler set by subscribeOnMain.
        Observable.just("")
                .compose(SchedulerTransformers.subscribeOnMain())
                .doOnNext(s -> {
                    // Task deletion and the sync both happen before the delay, so they are already
                    // done even if the later state update throws.
                    DownloadManager.getInstance().deleteTask(taskId);
                    ProviderApplication.INSTANCE.providerUserInteractorComponent.appInstallInteractor().syncInstalledApp(packageName);
                })
               .delay(1L, TimeUnit.SECONDS)
                .subscribe(new SimpleObserver<String>() {

                    // The disposable is discarded, so the delayed update cannot be cancelled once
                    // subscribed.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void doNext(String s) {
                        // Runs about one second after the sync. Exceptions are printed and
                        // swallowed, so a failed update never reaches the observer's error path.
                        try {
                            ProviderApplication.INSTANCE.providerUserInteractorComponent.appInstallInteractor().updateInstallState(packageName, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String msg = "更新安装状态为true：---" + packageName;
                    }
                });
    }


    /**
     * 失败的回调
     *
     * @param taskId       任务Id
     * @param packageName  包名
     * @param isInstall    是否安装 true 安装 false卸载
     * @param errorType    失败类型
     * @param errorMessage 失败反馈信息
     */
    @Override
    public void onInstallerFailure(String taskId, String packageName, boolean isInstall, EmInstallerFailedType errorType, String errorMessage) {
        String failure = "onInstallerFailure = " + errorMessage + " packagename = " + packageName;
        // Only the invalid-APK failure type gets a visible toast, while every failure still posts
        // a FAILURE event with the error message.
        if (errorType == EmInstallerFailedType.INSTALL_FAILED_INVALID_APK) {
            Toast.makeText(RalrerixApplication.instance, "安装包验证失败", Toast.LENGTH_SHORT).show();
        }
        // isInstall chooses between the INSTALL and UNINSTALL event types, both here and in the
        // start and waiting callbacks.
        EventBus.getInstance().post(new CarpoEvent(packageName, isInstall ? EmCarpoEventType.INSTALL : EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.FAILURE, errorMessage));
    }


    @Override
    public void onInstallCancel(String taskId, String packageName) {
        // Cancel events carry no message, and each cancel callback uses a fixed type: INSTALL
        // here, UNINSTALL in onUninstallCancel.
        EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.INSTALL, EmCarpoEventResultType.CANCEL));
    }


    @Override
    public void onInstallerStart(String taskId, String packageName, boolean isInstall) {
        EventBus.getInstance().post(new CarpoEvent(packageName, isInstall ? EmCarpoEventType.INSTALL : EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.START));
        // Only installs are recorded, under the installing label and with the task id. Uninstall
        // starts only post the event.
        if (isInstall) {
            AlpsHelper.getInstance().recordDownloadInstall("installing", packageName, taskId);
        }
    }


    /**
     * Posts nothing, unlike the waiting and start callbacks.
     */
    @Override
    public void onInstallerPrepare(String taskId, String packageName) {

    }

    @Override
    public void onUninstallCancel(String taskId, String packageName) {
        EventBus.getInstance().post(new CarpoEvent(packageName, EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.CANCEL));
    }

    @Override
    public void onInstallerWaiting(String taskId, String packageName, boolean isInstall) {
        String msg = "安装库监听:安装等待中。。。---" + packageName;
        // Posts a WAITING result under the type chosen by isInstall.
        EventBus.getInstance().post(new CarpoEvent(packageName, isInstall ? EmCarpoEventType.INSTALL : EmCarpoEventType.UNINSTALL, EmCarpoEventResultType.WAITING));
    }

}
