package com.dalsaria.leradlauncher.rom.util2;

import android.graphics.Bitmap;

/**
 * Resizes bitmaps.
 */
public class ViewBitmapUtils {

    /** The bitmap at 1/factor of its size; null stays null. */
    public static Bitmap scaleDown(Bitmap bitmap, int factor) {
        if (bitmap == null || factor <= 1) {
            return bitmap;
        }
        int width = Math.max(1, bitmap.getWidth() / factor);
        int height = Math.max(1, bitmap.getHeight() / factor);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
