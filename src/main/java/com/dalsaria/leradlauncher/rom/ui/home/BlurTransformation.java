/*
 * A Glide bitmap transformation that shrinks the source by an integer factor and then blurs the
 * small copy with RenderScript's intrinsic blur. The result is wrapped in Glide's bitmap pool. The
 * radius and factor are fixed at construction and also make up the disk cache key, so equal
 * settings map to the same cached entry.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class BlurTransformation implements Transformation<Bitmap> {

    private BitmapPool blurPool;


    private int blurRadius;
    private int downscaleFactor;


    public BlurTransformation(Context context, int radius, int factor) {
        blurPool = Glide.get(context).getBitmapPool();
        blurRadius = radius;
        downscaleFactor = factor;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();

        // Integer division: a 1920x1080 source with factor 4 gives 480x270. A factor of 0 throws
        // ArithmeticException, and a factor larger than a side gives a zero size, which
        // createScaledBitmap rejects.
        int scaledWidth = width / downscaleFactor;
        int scaledHeight = height / downscaleFactor;

        Bitmap bitmap = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, false);
        // A copy of the scaled bitmap serves as the output buffer, so the input and output
        // allocations have separate memory.
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation allocInput = Allocation.createFromBitmap(rs, bitmap);
        Allocation allocOut = Allocation.createFromBitmap(rs, outputBitmap);

        // ScriptIntrinsicBlur accepts only radii above 0 and up to 25; other values throw.
        blurScript.setRadius(blurRadius);
        blurScript.setInput(allocInput);
        blurScript.forEach(allocOut);
        // The allocation holds its own memory, so the blurred pixels must be copied back into the
        // bitmap before it is returned.
        allocOut.copyTo(outputBitmap);

        // A new RenderScript context is created on every transform, so all four objects are
        // released here each time.
        allocInput.destroy();
        allocOut.destroy();
        blurScript.destroy();
        rs.destroy();

        // The bitmap keeps the scaled size; outWidth and outHeight are not used.
        return BitmapResource.obtain(outputBitmap, blurPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Both parameters are in the key, so changing either one stops earlier cached blurs from
        // matching.
        messageDigest.update(("BlurTransformation(radius=" + blurRadius + ", factor=" + downscaleFactor + ")").getBytes(CHARSET));
    }
}
