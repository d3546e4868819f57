/*
 * A Glide transformation that crops equal strips from the top and bottom of any bitmap taller than
 * 16:9, leaving wider bitmaps untouched.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

// Trims the top and bottom of the bitmap so that it keeps a 16:9 ratio.
class LookAtItCropTransformation extends BitmapTransformation {
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        double actualH = toTransform.getHeight();
        double expectedH = toTransform.getWidth() * 9;
        expectedH /= 16d;

        // Example: 1920x1200 gives expectedH 1080 and marginV ceil(60) = 60, leaving 1920x1080;
        // 1920x1000 gives a negative margin, so the input is returned as it is.
        int marginV = (int) Math.ceil((actualH - expectedH) / 2);
        if (marginV <= 0) {
            return toTransform;
        }
        return Bitmap.createBitmap(toTransform, 0, marginV, toTransform.getWidth(),
                toTransform.getHeight() - marginV * 2);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
