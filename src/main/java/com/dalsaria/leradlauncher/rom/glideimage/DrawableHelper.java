/*
 * Builds gradient drawables from color resources using the application instance, and holds one
 * shared ContextTransformation that ImageLoader's placeholder-resource and error-resource loaders
 * apply to their images.
 */
package com.dalsaria.leradlauncher.rom.glideimage;

import android.graphics.drawable.Drawable;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.gradient.RoundGradientDrawable;
import com.dalsaria.leradlauncher.rom.util2.DrawableFactory;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;

/**
 * glide image helper
 */

public final class DrawableHelper {
    /**
     * Built from RalrerixApplication.instance when this class first loads, so that must already be
     * set.
     */
    public static final ContextTransformation shared = new ContextTransformation(RalrerixApplication.instance);

    /**
     * Resolves both color resource ids through ResourceUtils and passes corner as the float radius
     * of a two-color RoundGradientDrawable.
     */
    public static Drawable gradientDrawable(int corner, int startColor, int endColor) {
        return new RoundGradientDrawable(ResourceUtils.getColor(RalrerixApplication.instance, startColor), ResourceUtils.getColor(RalrerixApplication.instance, endColor), (float) corner);
    }

    /**
     * Pairs the start-to-end gradient, as first argument, with a single-color drawable built from
     * strokeColor, as second, into one state drawable from DrawableFactory. Each call makes fresh
     * drawables.
     */
    public static Drawable layeredDrawable(int corner, int startColor, int endColor, int strokeColor) {
        Drawable defaultDrawable = new RoundGradientDrawable(ResourceUtils.getColor(RalrerixApplication.instance, startColor), ResourceUtils.getColor(RalrerixApplication.instance, endColor), (float) corner);
        Drawable focusedDrawable = new RoundGradientDrawable(ResourceUtils.getColor(RalrerixApplication.instance, strokeColor), (float) corner);
        return DrawableFactory.createStateDrawable(defaultDrawable, focusedDrawable);
    }

}
