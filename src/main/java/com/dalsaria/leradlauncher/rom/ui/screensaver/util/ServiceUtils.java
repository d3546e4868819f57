package com.dalsaria.leradlauncher.rom.ui.screensaver.util;

import android.app.ActivityManager;
import android.content.Context;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

public class ServiceUtils {

    /**
     * Whether a service of this class is running in this app.
     */
    public static boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) RalrerixApplication.instance.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
