package com.dalsaria.leradlauncher.rom.util2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds the drawables that views use as backgrounds.
 */
public class DrawableFactory {

    /** A rectangle in one colour with the given corner radii in pixels, clockwise from top left. */
    public static Drawable createRoundRect(int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }

    /** The focused drawable while focused or selected, the default one otherwise. */
    public static Drawable createStateDrawable(Drawable defaultDrawable, Drawable focusedDrawable) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
        drawable.addState(new int[]{android.R.attr.state_selected}, focusedDrawable);
        drawable.addState(new int[]{}, defaultDrawable);
        return drawable;
    }
}
