package com.dalsaria.yggdrasill.filemanager.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the two top corners of a picture by the given radius.
 */
public class RoundTransformTop extends BitmapTransformation {
    private final int radius;

    public RoundTransformTop(Context context, int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return FMBitmapUtils.getRoundedTopCornerBitmap(toTransform, outWidth, outHeight, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("RoundTransformTop" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransformTop && ((RoundTransformTop) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("RoundTransformTop" + radius).hashCode();
    }
}
