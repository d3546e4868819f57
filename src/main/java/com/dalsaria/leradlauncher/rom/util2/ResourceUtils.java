package com.dalsaria.leradlauncher.rom.util2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

/**
 * Resources of the application, and sizes of the 1920x1080 design scaled to the screen.
 */
public class ResourceUtils {

    private static final float DESIGN_WIDTH = 1920f;
    private static final float DESIGN_HEIGHT = 1080f;

    private static Resources resources() {
        return RalrerixApplication.instance.getResources();
    }

    private static DisplayMetrics metrics() {
        return resources().getDisplayMetrics();
    }

    public static int getColor(int resId) {
        return resources().getColor(resId, null);
    }

    public static int getColor(Context context, int resId) {
        return context.getResources().getColor(resId, context.getTheme());
    }

    public static Drawable getDrawable(int resId) {
        return resources().getDrawable(resId, null);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }

    public static Drawable getAppDrawable(int resId) {
        return getDrawable(resId);
    }

    public static Drawable loadDrawable(int resId) {
        return getDrawable(resId);
    }

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(resources(), resId);
    }

    public static String getString(int resId) {
        return resources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return resources().getString(resId, formatArgs);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** The resource id that the theme attribute points at. */
    public static int resolveAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    public static int getAttrResId(Context context, int attr) {
        return resolveAttr(context, attr);
    }

    public static int getAttrResourceId(Context context, int attr) {
        return resolveAttr(context, attr);
    }

    /** The colour that the theme attribute gives. */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }

    public static int getThemeColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static void setBackground(Context context, View view, Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** Design width units to pixels. */
    public static int scaleWidth(float width) {
        return Math.round(width * getScreenWidth() / DESIGN_WIDTH);
    }

    /** Design height units to pixels. */
    public static int scaleHeight(float height) {
        return Math.round(height * getScreenHeight() / DESIGN_HEIGHT);
    }

    public static int scaleX(float x) {
        return scaleWidth(x);
    }

    public static int scaleY(float y) {
        return scaleHeight(y);
    }

    public static int scale(float size) {
        return scaleWidth(size);
    }

    public static int scaleSize(float size) {
        return scaleWidth(size);
    }

    public static int scalePx(float size) {
        return scaleWidth(size);
    }

    public static int scaleTextSize(float size) {
        return scaleWidth(size);
    }

    public static int adaptWidth(float width) {
        return scaleWidth(width);
    }

    public static int adaptHeight(float height) {
        return scaleHeight(height);
    }

    public static int getScaledWidth(float width) {
        return scaleWidth(width);
    }

    public static int getScaledHeight(float height) {
        return scaleHeight(height);
    }

    /** Pixels back to design width units. */
    public static int unscale(float px) {
        return Math.round(px * DESIGN_WIDTH / getScreenWidth());
    }

    /** Density-independent pixels to pixels. */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }
}
