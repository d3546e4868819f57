/*
 * Launches files in other apps: an APK install, video and audio view intents, and a view intent
 * typed from the file name, each returning whether the launch seemed to work. The three view
 * launches go through the application instance with FLAG_ACTIVITY_NEW_TASK, because a non-Activity
 * context needs it to start an activity. They also grant read access to the file URI above API 23.
 * openWithChooser calls queryActivityPackages after launching to decide its result.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileNameHelper;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileUriUtils;
import com.dalsaria.leard.leradlauncher.provider.common.app.pkg.PackageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileOpener {

    /**
     * Returns the package of every activity that resolves the intent and skips entries without
     * activity info; the list is empty, not null, when nothing matches.
     */
    public static ArrayList<String> queryActivityPackages(Context ctx, Intent intent) {
        ArrayList<String> packages = new ArrayList<>();
        List<ResolveInfo> resolveInfos = ctx.getPackageManager().queryIntentActivities(intent, 0);
        if (resolveInfos != null) {
            for (ResolveInfo resolveInfo : resolveInfos) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (null != activityInfo) {
                    packages.add(activityInfo.packageName);
                }
            }
        }
        return packages;
    }

    /**
     * Loosens file permissions if needed, then hands the file to the installer; any exception from
     * either step gives false, so true only means nothing threw.
     */
    public static boolean installApk(Context context, File file) {
        try {
            FilePermissionHelper.chmodFile(file);
            PackageUtils.installApk(file);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static boolean openVideo(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileUriUtils.getUri(file);

            // Read permission on the URI is granted only on API levels above 23 (M).
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "video/*");

            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            RalrerixApplication.instance.startActivity(intent);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openAudio(File file) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri = FileUriUtils.getUri(file);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "audio/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            RalrerixApplication.instance.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean openWithChooser(File file) {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setAction(Intent.ACTION_VIEW);

        String filename = file.getAbsolutePath();
        String type = FileNameHelper.getInstance().getMimeType(filename);
        Uri uri = FileUriUtils.getUri(file);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, type);
        Log.d("Config", "fileType-------------" + type);

        if (type.equals("*/*")) {
            return false;
        } else {
            try {
                RalrerixApplication.instance.startActivity(intent);
            } catch (Exception e) {
                return false;
            }

            // The launch has already happened at this point. The result then depends on whether
            // any activity resolves the same intent, and a query that throws counts as success.
            // Example: startActivity succeeds and the query lists two packages, so the method
            // returns true.
            try {
                ArrayList<String> packages = queryActivityPackages(RalrerixApplication.instance, intent);
                if (packages.size() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception e) {
                return true;
            }
        }
    }

}
