/*
 * Static helpers that query the PackageManager of the context held by
 * ProviderApplication.INSTANCE. They list installed packages that can be launched, read the
 * version code of any package or the version of this app, and test the system flag. A lookup that
 * fails with NameNotFoundException returns a fallback instead of throwing: -1, null, 0 or "0",
 * depending on the method. Two public arrays hold package names that are to be excluded or
 * reserved.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.application.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Convenient and cleaner methods for working with packages and their info
 */
public final class PackageUtils2 {
    private static final String TAG = "a";

    /**
     * Excluded packages.
     */
    public static final String[] EXCLUDED_PACKAGES = {
            "com.dalsaria.zhushou.os",
            "com.dalsaria.leard.settings",
            "com.tv.filemanager.os",
            "com.hpplay.happyplay.aw",
            "com.TVvideo.douyin",
            "com.dalsaria.leradlauncher.rom",
            ""
    };


    /**
     * Reserved packages.
     */
    public static final String[] RESERVED_PACKAGES = {
            "com.dangs.factorytest",
            "com.dalsaria.leradlauncher.rom"
    };




    /**
     * Getting a list of own installed from a common list
     */
    public static List<String> getLaunchablePackages(Set<String> filteredPackage) {
        Context context = ProviderApplication.INSTANCE.getContext();
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        List<String> packageName = new ArrayList<>();
        // A null list from the PackageManager gives an empty result, so the method never returns
        // null.
        if (packageInfoList != null) {
            for (PackageInfo packageInfo : packageInfoList) {
                // A null filter set removes nothing; any package in the set is dropped before the
                // launcher check.
                if (filteredPackage != null) {
                    if (filteredPackage.contains(packageInfo.packageName)) {
                        continue;
                    }
                }
                // These two packages are kept without a launcher lookup, so they appear even when
                // they declare no launcher activity.
                if (packageInfo.packageName.equals("com.xiaomi.mitv.mediaexplorer")
                        || packageInfo.packageName.equals("com.xiaomi.smarthome.tv")) {
                    packageName.add(packageInfo.packageName);
                } else {
                    // Asks for a MAIN/LAUNCHER activity in this one package only. A null answer
                    // means the package has no launcher entry, so it is left out. Result order
                    // follows getInstalledPackages.
                    Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
                    resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    resolveIntent.setPackage(packageInfo.packageName);
                    ResolveInfo resolveInfo = packageManager.resolveActivity(resolveIntent, PackageManager.GET_RESOLVED_FILTER);
                    if (resolveInfo == null) {
                        continue;
                    }
                    packageName.add(packageInfo.packageName);
                }
            }
        }
        return packageName;
    }


    /**
     * 获取本地APK的版本号
     */
    public static int getVersionCode(String packageName) {
        // Stays -1 when the package is not installed. It also stays -1 if the package disappears
        // between the first check and the later lookups, because that exception is caught.
        int mCurrentVCode = -1;
        if (null != getPackageInfoOrNull(packageName)) {
            Context context = ProviderApplication.INSTANCE.getContext();
            try {
                Log.d(TAG, "getAppStateInfo: " + context.getPackageManager().getPackageInfo(packageName, 0).versionCode + "--name--" + context.getPackageManager().getPackageInfo(packageName, 0).versionName);
                mCurrentVCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return mCurrentVCode;
    }


    /**
     * 获取本地应用的包信息
     */
    public static PackageInfo getPackageInfoOrNull(String packageName) {
        // Flags 0 requests only the basic package fields. An unknown name returns null instead of
        // throwing.
        try {
            return ProviderApplication.INSTANCE.getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }


    /**
     * 获取当前应用的版本号
     */
    public static int getAppVersionCode() {
        // Falls back to 0 if the lookup of this app's own package fails.
        int versionCode = 0;
        try {
            Context context = ProviderApplication.INSTANCE.getContext();
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String log = "该应用的版本号: " + versionCode;
        return versionCode;
    }

    /**
     * 获取当前应用的版本名称
     */
    public static String getAppVersionName() {
        // Falls back to the string "0" if the lookup of this app's own package fails.
        String versionName = "0";
        try {
            Context context = ProviderApplication.INSTANCE.getContext();
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String log = "该应用的版本号: " + versionName;
        return versionName;
    }


    public static String getBlankValue() {
        return "";
    }


    /**
     * Whether the flags mark a system application.
     */
    public static boolean isFlagSet(int flags) {
        // Masks the flags with FLAG_SYSTEM, which is bit 0. For example, flags 0x81 give 1 and so
        // true, while 0x80 gives 0 and so false.
        return (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
