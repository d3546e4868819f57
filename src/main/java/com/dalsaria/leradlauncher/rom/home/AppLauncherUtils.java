/*
 * Builds an Intent that opens a given package's entry activity so apps can be started from any
 * Context. The package manager's launch intent is tried first. When that is null, the first
 * activity in the package that answers ACTION_MAIN with CATEGORY_HOME is used instead.
 */
package com.dalsaria.leradlauncher.rom.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class AppLauncherUtils {

    public static Intent getLaunchIntent(final Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // 有些apk没有入口Activity，需要解决下
        Intent mainIntent = pm.getLaunchIntentForPackage(packageName);
        // Null means the package has no launcher entry. If it has no home activity either, the
        // method returns null.
        if (mainIntent == null) {
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN);
            resolveIntent.addCategory(Intent.CATEGORY_HOME);
            resolveIntent.setPackage(packageName);
            List<ResolveInfo> resolveinfoList = pm.queryIntentActivities(resolveIntent, 0);
            if (resolveinfoList.size() > 0) {
                ResolveInfo resolveinfo = resolveinfoList.get(0);
                mainIntent = new Intent();
                mainIntent.setClassName(resolveinfo.activityInfo.packageName, resolveinfo.activityInfo.name);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        } else {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 一定要设置Activity启动标识
        }
        return mainIntent;
    }

}
