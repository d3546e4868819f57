package com.dalsaria.leradlauncher.rom.ui.screensaver.helper;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * Keeps the screen on while a screensaver is shown, and lets it go when the screensaver is left.
 */
public class ScreensaverHelper {
    private static WeakReference<Activity> shown;

    public static void bind(Activity activity) {
        release();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        shown = new WeakReference<>(activity);
    }

    public static void release() {
        Activity activity = shown == null ? null : shown.get();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        shown = null;
    }
}
