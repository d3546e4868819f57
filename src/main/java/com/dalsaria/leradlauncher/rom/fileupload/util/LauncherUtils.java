package com.dalsaria.leradlauncher.rom.fileupload.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

/**
 * Finds the device's other launcher: the Home key offers it beside this one.
 */
public class LauncherUtils {

    /** The first HOME activity of another package, or null when this launcher is the only one. */
    public static ResolveInfo getDefaultLauncher() {
        Context context = RalrerixApplication.instance;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (info.activityInfo != null && !context.getPackageName().equals(info.activityInfo.packageName)) {
                return info;
            }
        }
        return null;
    }
}
