package com.dalsaria.leradlauncher.rom.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * Resolves a launch intent for a Home/Launcher package.
 */
public class HomeLauncherIntents {

    /**
     * Tries {@link PackageManager#getLaunchIntentForPackage} first and falls back to the
     * first activity of the package that handles MAIN + HOME.
     *
     * @return an {@link Intent} with {@code FLAG_ACTIVITY_NEW_TASK}, or {@code null} if nothing resolves
     */
    public static Intent getLauncherIntent(Context context, String targetPkg) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(targetPkg);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // Covers packages with no launcher entry: MAIN plus HOME is queried, restricted to the
            // target package.
            Intent intentHome = new Intent(Intent.ACTION_MAIN);
            intentHome.addCategory(Intent.CATEGORY_HOME);
            intentHome.setPackage(targetPkg);
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intentHome, 0);
            // If several activities match, the first one returned is used. An empty result leaves
            // intent null.
            if (resolveInfoList.size() > 0) {
                ResolveInfo resolveInfo = resolveInfoList.get(0);
                intent = new Intent();
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return intent;
    }
}
