/*
 * Receives download callbacks from the phrike service and forwards them into the launcher. Paused
 * and completed entities are wrapped in an AppEntityHolder and posted on the EventBus. Resume is
 * reported to the statistics tracker. A cancellation that carries a file path triggers an install
 * through CarpoCreator, then tracking and a "download" signal. Resume and cancel both take the
 * package name from the entity id.
 */
package com.dalsaria.leradlauncher.rom.common.component.download;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.core.entity.AppEntityHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;

public class DownloadListener implements com.dalsaria.phrike.aidl.callback.DownloadListener {

    @Override
    public void onPaused(DownloadEntity downloadEntity) {
        String message = "onPhrikeNoSpace = " + String.valueOf(downloadEntity);
        // A null entity is ignored. The cast below requires the entity to be a DownloadAppEntity;
        // any other type throws ClassCastException.
        if (downloadEntity == null) {
            return;
        }
        AppEntityHolder holder = new AppEntityHolder((DownloadAppEntity) downloadEntity);
        EventBus.getInstance().post(holder);
    }

    @Override
    public void onResumed(DownloadEntity downloadEntity) {
        // Nothing is tracked while statisticsTracker is null. downloadEntity is not null-checked
        // here, so it must be non-null.
        if (ProviderApplication.statisticsTracker != null) {
            String message = "onPhrikeStart = " + downloadEntity.toString();
            // Takes the second underscore-separated token of the id, e.g. "task_com.example.app_7"
            // gives "com.example.app". An id with no underscore throws
            // ArrayIndexOutOfBoundsException.
            String packname = downloadEntity.getId().split("_")[1];
            // Reports code 1; onCancelled reports the same package with code 2.
            ProviderApplication.statisticsTracker.trackAppDownload(ProviderApplication.INSTANCE.getContext(), packname, String.valueOf(1));
            String startMessage = DownloadListener.class.getName() + "-------------开始下载: " + packname;
        }

    }

    @Override
    public void onError(DownloadEntity downloadEntity, String s) {
        String message = "onPhrikeException = " + downloadEntity.toString();
    }

    @Override
    public void onConnecting(DownloadEntity downloadEntity, String s) {
        String message = "onPhrikeTrace = " + downloadEntity.toString();
    }

    @Override
    public void onCancelled(DownloadEntity downloadEntity) {
        String message = "onPhrikeComplete = " + downloadEntity.toString();
        // Install and tracking happen only when a file path is present. Install runs before
        // tracking, and the "download" signal is sent even when statisticsTracker is null.
        if (!StringUtil.isEmpty(downloadEntity.getFilePath())) {
            CarpoCreator.getInstance().install(ProviderApplication.INSTANCE.getContext(), downloadEntity.getId(), downloadEntity.getFilePath(), true);
            String packname = downloadEntity.getId().split("_")[1];
            if (ProviderApplication.statisticsTracker != null) {
                ProviderApplication.statisticsTracker.trackAppDownload(ProviderApplication.INSTANCE.getContext(), packname, String.valueOf(2));
                String completeMessage = DownloadListener.class.getName() + "-----------------下载完成: " + packname;
            }

            HadesManager.getInstance().trackSignal(RalrerixApplication.instance, "download");
        }
    }

    @Override
    public void onProgress(DownloadEntity downloadEntity, String s) {
        String message = "onPhrikeIOException = " + downloadEntity.toString();
    }

    @Override
    public void onCompleted(DownloadEntity downloadEntity) {
        String message = "onPhrikeUpdate = " + String.valueOf(downloadEntity);
        if (downloadEntity == null) {
            return;
        }
        // This is the same holder and bus post as onPaused, so subscribers cannot tell the two
        // callbacks apart by event type.
        AppEntityHolder holder = new AppEntityHolder((DownloadAppEntity) downloadEntity);
        EventBus.getInstance().post(holder);
    }

    @Override
    public void onStart(DownloadEntity downloadEntity) {
    }
}
