package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Permission checks of the launcher's screens and services.
 */
public class PermissionUtils {

    /** Whether windows may be drawn over other apps (always so before Android M). */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
