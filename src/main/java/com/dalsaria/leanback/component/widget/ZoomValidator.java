package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.animation.Interpolator;

/**
 * Zoom levels are percentages: a focused item at level 5 grows by 5%.
 */
public final class ZoomValidator {
    private ZoomValidator() {
    }

    public static boolean isValid(int zoomLevel) {
        return zoomLevel >= 0 && zoomLevel <= 100;
    }

    /**
     * Grows an item to its focus scale while it has the focus and lifts it with a shadow. A scale
     * of 1 takes the zoom level instead.
     */
    public static class FocusAnimator implements FocusHighlight {
        private final float scale;
        private final float targetScale;
        private final boolean shadow;
        private final Interpolator interpolator;
        private final int duration;

        public FocusAnimator(int zoomLevel, boolean shadow, float scale, Interpolator interpolator, int duration) {
            if (!isValid(zoomLevel)) {
                throw new IllegalArgumentException("Unhandled zoom factor");
            }
            this.scale = scale;
            this.targetScale = scale != 1f ? scale : 1f + zoomLevel / 100f;
            this.shadow = shadow;
            this.interpolator = interpolator;
            this.duration = duration;
        }

        public float getScale() {
            return scale;
        }

        @Override
        public void onItemFocused(View view, boolean hasFocus) {
            float to = hasFocus ? targetScale : 1f;
            view.animate().scaleX(to).scaleY(to).setDuration(duration).setInterpolator(interpolator).start();
            if (shadow) {
                ShadowOverlayHelper.setShadowZ(view, hasFocus ? 1f : 0f);
            }
        }
    }
}
