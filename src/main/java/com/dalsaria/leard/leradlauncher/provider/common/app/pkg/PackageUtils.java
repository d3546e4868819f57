package com.dalsaria.leard.leradlauncher.provider.common.app.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.PackageUtils2;
import com.dalsaria.leard.leradlauncher.provider.di.carpo.CarpoCreator;

import java.io.File;

/** Installed packages and apk files. */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** Hands the apk to the installer, the file's path being the task. */
    public static void installApk(File file) {
        CarpoCreator.getInstance().install(ProviderApplication.INSTANCE.getContext(), file.getAbsolutePath(), file.getAbsolutePath(), false);
    }

    public static boolean isInstalled(String packageName) {
        return PackageUtils2.getPackageInfoOrNull(packageName) != null;
    }

    /** The icon of the app in the apk file, or null when the file is no apk. */
    public static Drawable getApkIcon(Context context, String apkPath) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = packageManager.getPackageArchiveInfo(apkPath, 0);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        ApplicationInfo applicationInfo = info.applicationInfo;
        applicationInfo.sourceDir = apkPath;
        applicationInfo.publicSourceDir = apkPath;
        return applicationInfo.loadIcon(packageManager);
    }
}
