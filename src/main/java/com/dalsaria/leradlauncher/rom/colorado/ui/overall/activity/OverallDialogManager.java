/*
 * Starts the download-progress dialog activity for a package, using a lazily created singleton. It
 * also keeps a map from each package name to the activity class launched for it. launch adds
 * entries, and removeRecord deletes them; the download dialog calls removeRecord when a download
 * finishes.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import android.content.Intent;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.util.HashMap;

public class OverallDialogManager {

    public OverallDialogManager() {
        activityClassByPackage = new HashMap<>();
    }

    private static class InstanceHolder{
        /**
         * The JVM initialises the holder class only on the first getInstance call and does so
         * exactly once, so every caller gets the same instance.
         */
        static OverallDialogManager INSTANCE = new OverallDialogManager();
    }

    /**
     * 获取对象实例。
     * @return OverallDialogManager的实例
     */
    public static OverallDialogManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private HashMap<String,Class> activityClassByPackage;

    public void removeRecord(String packageName){
        activityClassByPackage.remove(packageName);
    }

    public void launch(String packageName, JumpConfig jumpConfig) {
        Intent startIntent = new Intent(RalrerixApplication.instance, OverallDownloadDialogShowActivity.class);
        // The activity is started from the Application context rather than from an Activity, so
        // Android requires FLAG_ACTIVITY_NEW_TASK.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent.putExtra("packageName", packageName);
        startIntent.putExtra("jumpConfig", jumpConfig);
        RalrerixApplication.instance.startActivity(startIntent);
        // Launching again for the same package overwrites the existing entry rather than adding a
        // second one.
        activityClassByPackage.put(packageName, OverallDownloadDialogShowActivity.class);
    }
}
