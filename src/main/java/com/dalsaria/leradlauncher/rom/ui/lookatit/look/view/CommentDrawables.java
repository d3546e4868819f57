/*
 * Static factories for the carousel's bubble backgrounds: a solid oval behind each avatar and a
 * rounded two-color gradient behind each text.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

class CommentDrawables {

    public static Drawable createOvalDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static Drawable createRoundedGradient(int startColor, int endColor, float radius) {
        int[] colors = new int[2];
        colors[0] = startColor;
        colors[1] = endColor;
        // The gradient runs from startColor at the top-left to endColor at the bottom-right;
        // radius is in pixels, not scaled units.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }
}
