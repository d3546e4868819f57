package com.dalsaria.gonzalez;

import android.util.DisplayMetrics;

/**
 * Scales sizes given in design pixels of a 1920x1080 screen to the real screen. The Application
 * calls init once with the display metrics; until then the design size is used as is.
 */
public class ScreenAdapter {
    public static final int DESIGN_WIDTH = 1920;
    public static final int DESIGN_HEIGHT = 1080;

    private static final ScreenAdapter INSTANCE = new ScreenAdapter();

    private int screenWidth = DESIGN_WIDTH;
    private int screenHeight = DESIGN_HEIGHT;
    private float ratioX = 1f;
    private float ratioY = 1f;

    public static ScreenAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the longer side as the width, since a TV may report its metrics in portrait.
     */
    public void init(DisplayMetrics metrics) {
        screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
        ratioX = screenWidth / (float) DESIGN_WIDTH;
        ratioY = screenHeight / (float) DESIGN_HEIGHT;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int scaleX(int designPx) {
        return Math.round(designPx * ratioX);
    }

    public int scaleY(int designPx) {
        return Math.round(designPx * ratioY);
    }

    /** Horizontal scale, the one used for lengths that have no axis of their own. */
    public int scale(int designPx) {
        return scaleX(designPx);
    }

    /** Scale for text and square sizes: the smaller ratio, so that text fits either way. */
    public int scaleSize(int designPx) {
        return Math.round(designPx * Math.min(ratioX, ratioY));
    }
}
