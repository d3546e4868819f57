/*
 * Gives a view rounded corners through RoundedCornerHelper, using either the item_corner_radius
 * dimension or a radius in pixels from the caller; on API levels up to KITKAT_WATCH neither method
 * does anything.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.os.Build;
import android.view.View;

import com.dalsaria.palaemon.leanback.RoundedCornerHelper;
import com.yangqi.rom.launcher.free.R;

public final class ItemElevation {
    public static void applyDefaultElevation(View target) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            RoundedCornerHelper.setRoundedCorner(target, true, target.getResources().getDimensionPixelSize(R.dimen.item_corner_radius));
        }
    }

    public static void elevate(View target, int radius) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            RoundedCornerHelper.setRoundedCorner(target, true, radius);
        }
    }
}
