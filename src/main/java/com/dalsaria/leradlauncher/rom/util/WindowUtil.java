package com.dalsaria.leradlauncher.rom.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Window set-up of the full-screen launcher screens.
 */
public class WindowUtil {

    /** Full screen with no window background; the screen draws its own. */
    public static void setup(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setBackgroundDrawable(null);
    }

    /** The density the layouts are designed at (mdpi). */
    public static float getBaseDensity() {
        return (float) DisplayMetrics.DENSITY_DEFAULT / DisplayMetrics.DENSITY_MEDIUM;
    }
}
