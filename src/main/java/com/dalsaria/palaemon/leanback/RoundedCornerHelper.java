package com.dalsaria.palaemon.leanback;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips a view, and its focus shadow, to a rounded rectangle. */
public class RoundedCornerHelper {
    /** Outline clipping, which rounds the corners, came with Lollipop. */
    public static boolean supportsRoundedCorners() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void setRoundedCorner(View view, boolean rounded, final int radius) {
        if (rounded) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        } else {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            view.setClipToOutline(false);
        }
    }
}
