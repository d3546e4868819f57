package com.dalsaria.yggdrasill.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.dalsaria.gonzalez.ScreenAdapter;

/**
 * Resource helpers: strings, drawables and design-pixel sizes.
 */
public final class ResUtil {

    private ResUtil() {
    }

    public static String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * Design pixels of the 1920 wide screen to real horizontal pixels.
     */
    public static int px2GonX(int px) {
        return ScreenAdapter.getInstance().scaleX(px);
    }

    public static void setDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setBitmap(Context context, View view, Bitmap bitmap) {
        setDrawable(view, new BitmapDrawable(context.getResources(), bitmap));
    }
}
