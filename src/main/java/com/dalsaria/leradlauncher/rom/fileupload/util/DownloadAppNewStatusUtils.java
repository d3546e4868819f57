package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.common.app.pkg.PackageUtils;
import com.dalvino.downloader.DownloadManager;
import com.dalvino.downloader.entities.DownloadEntry;

import java.io.File;

/**
 * 应用下载状态: what a sent app needs, from its downloaded file and the installed packages.
 */
public class DownloadAppNewStatusUtils {
    private static final DownloadAppNewStatusUtils INSTANCE = new DownloadAppNewStatusUtils();

    public enum EnumAppStatus {
        AppStatus_unknow, AppStatus_need_download, AppStatus_need_update, AppStatus_installed,
        AppStatus_downloadTask_idle, AppStatus_downloadTask_connecting, AppStatus_downloadTask_downloading,
        AppStatus_downloadTask_cancel, AppStatus_downloadTask_downloaded
    }

    public static DownloadAppNewStatusUtils getInstance() {
        return INSTANCE;
    }

    public EnumAppStatus getAppStatus(Context context, DownloadEntry entry) {
        if (entry == null || TextUtils.isEmpty(entry.url)) {
            return EnumAppStatus.AppStatus_unknow;
        }
        File file = DownloadManager.getInstance(context).getDownloadFile(entry.url);
        if (file != null && file.isFile()) {
            return EnumAppStatus.AppStatus_downloadTask_downloaded;
        }
        if (!TextUtils.isEmpty(entry.packageName) && PackageUtils.isInstalled(entry.packageName)) {
            return EnumAppStatus.AppStatus_need_update;
        }
        return EnumAppStatus.AppStatus_need_download;
    }
}
