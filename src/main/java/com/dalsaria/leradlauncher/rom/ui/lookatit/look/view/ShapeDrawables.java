/*
 * Builds a new GradientDrawable on each call: either a two-color diagonal gradient with rounded
 * corners, or a solid-color oval.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

class ShapeDrawables {
    public static Drawable createGradient(int startColor, int endColor, float radius) {
        int[] colors = new int[]{startColor, endColor};
        // The gradient runs from startColor at the top-left corner to endColor at the
        // bottom-right.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static Drawable createOval(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The oval fills the drawable's bounds, so it is a circle only when the view is square.
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }
}
