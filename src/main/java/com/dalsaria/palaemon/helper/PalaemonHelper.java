package com.dalsaria.palaemon.helper;

import android.app.Activity;

import com.dalsaria.gonzalez.ScreenAdapter;

/**
 * Readies the focus library for an activity that may run before the launcher's Application has
 * set the screen up: sizes in design pixels are scaled to this activity's display.
 */
public class PalaemonHelper {
    public static void attach(Activity activity) {
        ScreenAdapter.getInstance().init(activity.getResources().getDisplayMetrics());
    }
}
