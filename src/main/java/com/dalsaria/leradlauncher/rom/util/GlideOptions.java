/*
 * Builds Glide request options for the first-screen background image in one of two profiles. The
 * first profile runs a blur transformation and caches every stage on disk. The second decodes a
 * larger image in a cheaper pixel format. Both fall back to the same error drawable. The nested
 * transformation shrinks the decoded bitmap to a tenth of the requested size and then blurs it.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.dalsaria.leradlauncher.rom.util2.BlurUtils;
import com.yangqi.rom.launcher.free.R;

import java.security.MessageDigest;

public class GlideOptions {

    /**
     * When firstCatch is true, the result asks for 480x270 output and runs BlurTransformation on
     * it, with DiskCacheStrategy.ALL so the transformed result is also cached. Otherwise it
     * decodes at 1040x585 in RGB_565 with encode quality 70 and does no transformation.
     */
    public static RequestOptions buildRequestOptions(Context mContext, boolean firstCatch) {
        float density = mContext.getResources().getDisplayMetrics().density;
        if (firstCatch) {
            return RequestOptions.bitmapTransform(new BlurTransformation(density))
                    .override(480, 270)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.bg_first_screen_default);
        } else {
            return new RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .encodeQuality(70)
                    .override(1040, 585)
                    .error(R.drawable.bg_first_screen_default);
        }

    }

    /**
     * Glide hands transform() the target size from override(). The stored density value is not
     * read by transform().
     */
    private static final class BlurTransformation extends BitmapTransformation {


        private float density;

        public BlurTransformation(float density) {
            this.density = density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Integer division by 10 turns the 480x270 override into a 48x27 bitmap. Sizes below
            // 10 give 0, and Bitmap.createBitmap rejects a zero dimension.
            int scaledWidth = outWidth / 10;
            int scaledHeight = outHeight / 10;

            Bitmap outBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(outBitmap);
            // The scale fits the whole source into the small bitmap.
            float salingX = (float) scaledWidth / toTransform.getWidth();
            float salingY = (float) scaledHeight / toTransform.getHeight();
            // With a 1920x1080 source, both factors are 48/1920 = 27/1080 = 0.025, so drawing at
            // the origin fills the 48x27 bitmap exactly.
            mCanvas.scale(salingX, salingY);
            Paint mPaint = new Paint();
            // Bitmap filtering smooths the heavy downscale instead of picking single pixels.
            mPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
            mCanvas.drawBitmap(toTransform, 0, 0, mPaint);
            // The small ARGB_8888 copy goes to BlurUtils.blur, and its result is what Glide caches
            // and displays, not toTransform.
            return BlurUtils.blur(null, outBitmap);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {

        }

    }


}
