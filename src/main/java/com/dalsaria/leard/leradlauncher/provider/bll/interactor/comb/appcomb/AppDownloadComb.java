package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.AppControlEvent;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;

/**
 * An app of the store together with its download task: whether the app is installed, newer on the
 * server or not installed (appStatus, from the installed version), and how far the download and the
 * install have come.
 */
public class AppDownloadComb {
    private final String packageName;
    public RankApp.AppStatus appStatus;
    private DownloadAppEntity appEntity;
    private EmAppStatusType emAppStatusType;
    private boolean installing;
    private boolean installWaiting;
    private AppControlEvent appControlEvent;

    public AppDownloadComb(String packageName, Integer versionCode) {
        this.packageName = packageName;
        RankApp.AppStatus status;
        try {
            PackageInfo info = ProviderApplication.INSTANCE.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            status = versionCode != null && info.versionCode < versionCode ? RankApp.AppStatus.update : RankApp.AppStatus.installed;
        } catch (PackageManager.NameNotFoundException e) {
            status = RankApp.AppStatus.notInstalled;
        }
        this.appStatus = status;
    }

    public String getPackageName() {
        return packageName;
    }

    public RankApp.AppStatus getAppStatus() {
        return appStatus;
    }

    public DownloadAppEntity getAppEntity() {
        return appEntity;
    }

    public void setAppEntity(DownloadAppEntity appEntity) {
        this.appEntity = appEntity;
    }

    public void setInstalling(boolean installing) {
        this.installing = installing;
    }

    public void setInstallWaiting(boolean installWaiting) {
        this.installWaiting = installWaiting;
    }

    public void setAppControlEvent(AppControlEvent appControlEvent) {
        this.appControlEvent = appControlEvent;
    }

    public void setEmAppStatusType(EmAppStatusType emAppStatusType) {
        this.emAppStatusType = emAppStatusType;
    }

    /** The status last set; else the installer's, then the download's, then the installed app's. */
    public EmAppStatusType getEmAppStatusType() {
        if (emAppStatusType != null) {
            return emAppStatusType;
        }
        if (installing) {
            return EmAppStatusType.INSTALLING;
        }
        if (installWaiting) {
            return EmAppStatusType.INSTALL_WAITING;
        }
        if (appStatus == RankApp.AppStatus.installed) {
            return EmAppStatusType.INSTALLED_RUN;
        }
        if (appEntity != null && appEntity.getStatus() != null) {
            switch (appEntity.getStatus()) {
                case completed:
                    return EmAppStatusType.DOWNLOAD_COMPLETED;
                case cancelled:
                    return EmAppStatusType.DOWNLOAD_CANCELLED;
                case error:
                    return EmAppStatusType.DOWNLOAD_ERROR;
                case idle:
                    break;
                default:
                    return EmAppStatusType.DOWNLOAD_DOWNLOADING;
            }
        }
        return appStatus == RankApp.AppStatus.update ? EmAppStatusType.INSTALLED_UPDATE : EmAppStatusType.DOWNLOAD_IDEL;
    }

    /** Percent downloaded. */
    public int getDownloadProgress() {
        if (appEntity == null || appEntity.getTotalLength() == null || appEntity.getTotalLength() <= 0 || appEntity.getCurrentLength() == null) {
            return 0;
        }
        return (int) (appEntity.getCurrentLength() * 100 / appEntity.getTotalLength());
    }

    /** The word the download button shows. */
    public String getAppStatusStr() {
        switch (getEmAppStatusType()) {
            case INSTALLED_RUN:
                return "打开";
            case INSTALLED_UPDATE:
                return "更新";
            case DOWNLOAD_DOWNLOADING:
                return getDownloadProgress() + "%";
            case DOWNLOAD_COMPLETED:
                return "安装";
            case INSTALL_WAITING:
                return "等待安装";
            case INSTALLING:
                return "安装中";
            case INSTALL_ERROR:
            case DOWNLOAD_ERROR:
                return "重试";
            case UNINSTALLING:
                return "卸载中";
            default:
                return "下载";
        }
    }

    /** Builds the download task of a store app. */
    public static class PhrikeAppEntityCreator {
        /** One task per app id and apk checksum. */
        public static String DOWNLOAD_TASK_ID_CREATOR(Integer id, String md5) {
            return id + "_" + md5;
        }

        public static DownloadAppEntity builder(Integer id, String name, String icon, String downloadUrl, Long downloadSize, String md5, String packageName, Integer versionCode) {
            return new DownloadAppEntity(DOWNLOAD_TASK_ID_CREATOR(id, md5), downloadUrl, null, null,
                    downloadSize == null ? 0 : downloadSize, md5, name, packageName, versionCode);
        }
    }
}
