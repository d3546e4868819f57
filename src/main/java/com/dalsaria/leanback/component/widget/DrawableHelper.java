package com.dalsaria.leanback.component.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A colour laid over a view is drawn as its foreground.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static boolean supportsOverlayDrawable() {
        return true;
    }

    public static Drawable getOverlayDrawable(View view) {
        return view.getForeground();
    }

    public static void setOverlayDrawable(View view, Drawable drawable) {
        view.setForeground(drawable);
    }
}
