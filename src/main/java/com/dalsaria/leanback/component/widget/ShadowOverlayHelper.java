package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.R;

/**
 * Helper used to enable shadow Z and overlay functions.
 */
public final class ShadowOverlayHelper {

    int cornerRadius;
    boolean shadowEnabled;
    boolean overlayEnabled;
    boolean roundedCorners;
    boolean zShadowEnabled;
    // 1: none, 2: rounded, 3: z shadow
    int shadowType = 1;
    float focusedZ;
    float normalZ;

    public static final class ShadowZConfig {
        public static final ShadowZConfig DEFAULT = new ShadowZConfig();
        private int cornerRadius = 0;
        /**
         * A negative normalZ means both Z values come from resources. A corner radius of 0 means
         * the resource radius is used.
         */
        private float normalZ = -1f;
        private float focusedZ = -1f;

        public final float getFocusedZ() {
            return focusedZ;
        }

        public final float getNormalZ() {
            return normalZ;
        }

        public final int getCornerRadius() {
            return cornerRadius;
        }
    }

    /**
     * Only Builder.build creates instances and fills in this state.
     */
    ShadowOverlayHelper() {

    }

    /**
     * Static method to determine if z shadows are supported.
     *
     * @return Returns true if z shadows are supported, false otherwise.
     */
    public static boolean isZShadowSupported() {
        return ZShadowHelper.getInstance().supportsZShadow();
    }

    /**
     * Static method to determine if overlay colors are supported.
     *
     * @return Returns true if overlay colors are supported, false otherwise.
     */
    public static boolean isOverlayCapable() {
        return DrawableHelper.supportsOverlayDrawable();
    }

    /**
     * Builder class used to create a ShadowOverlayHelper.
     */
    public static final class Builder {
        private ShadowZConfig zShadowConfig = ShadowZConfig.DEFAULT;
        private boolean overlayEnabled;
        private boolean enabled;
        private boolean roundedCornersEnabled;
        private boolean zShadowEnabled;
        private boolean useFocusedZ = true;

        /**
         * Sets whether or not to use overlays.
         *
         * @param enabled Whether or not to use overlays.
         * @return The Builder.
         */
        public Builder setOverlayEnabled(boolean enabled) {
            overlayEnabled = enabled;
            return this;
        }

        /**
         * Sets whether shadows are enabled.
         *
         * @param enabled Whether to enable the shadows.
         * @return The Builder.
         */
        public Builder setShadowEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Sets whether rounded corners should be used.
         *
         * @param roundedCornersEnabled Whether to use rounded corners.
         * @return The Builder.
         */
        public Builder setRoundedCornersEnabled(boolean roundedCornersEnabled) {
            this.roundedCornersEnabled = roundedCornersEnabled;
            return this;
        }

        /**
         * Sets whether z drop shadows should be used.
         *
         * @param zShadowEnabled Whether z shadows should be used.
         * @return The Builder.
         */
        public Builder setZShadowEnabled(boolean zShadowEnabled) {
            this.zShadowEnabled = zShadowEnabled;
            return this;
        }

        /**
         * Sets the z drop shadow values. Ignored if z drop shadows are
         * disabled or unsupported.
         *
         * @param config The Z configuration.
         * @return The Builder.
         */
        public Builder setZShadowConfig(ShadowZConfig config) {
            zShadowConfig = config;
            return this;
        }

        /**
         * When false, the rounded shadow type is used instead of z shadows.
         *
         * @param useFocused Whether to use the focused elevation.
         * @return The Builder.
         */
        public Builder setUseFocusedZ(boolean useFocused) {
            useFocusedZ = useFocused;
            return this;
        }

        /**
         * Build the helper.
         *
         * @return A new ShadowOverlayHelper with the provided Builder
         * configurations.
         */
        public ShadowOverlayHelper build(Context context) {
            ShadowOverlayHelper helper = new ShadowOverlayHelper();
            helper.shadowEnabled = enabled;
            // Each feature is on only when it is both requested and supported.
            helper.roundedCorners = roundedCornersEnabled
                    && ShadowOverlayHelper.isRoundedCornerSupported();
            helper.zShadowEnabled = zShadowEnabled
                    && ShadowOverlayHelper.isOutlineSupported();

            if (helper.roundedCorners) {
                helper.configureCornerRadius(zShadowConfig, context);
            }

            if (helper.zShadowEnabled) {
                // Type 3 needs focused Z and Z shadow support. Otherwise type 2 is used, with
                // overlays always on.
                if (useFocusedZ && ShadowOverlayHelper.isZShadowSupported()) {
                    helper.shadowType = 3;
                    helper.configureZShadow(zShadowConfig, context);
                    // Overlay is on only when shadows are enabled, and then whenever the platform
                    // lacks overlay support or overlays were requested.
                    helper.overlayEnabled = ((!ShadowOverlayHelper.isOverlayCapable()
                            || overlayEnabled) && helper.shadowEnabled);
                } else {
                    helper.shadowType = 2;
                    helper.overlayEnabled = true;
                }
            } else {
                helper.shadowType = 1;
                helper.overlayEnabled = ((!ShadowOverlayHelper.isOverlayCapable()
                        || overlayEnabled) && helper.shadowEnabled);
            }

            return helper;
        }
    }

    /**
     * Sets the overlay color for a specific view.
     *
     * @param overlayView The view whose overlay we wish to set.
     * @param color       The color to use.
     */
    public static void setOverlayColor(View overlayView, int color) {
        Drawable drawable = DrawableHelper.getOverlayDrawable(overlayView);
        // An existing ColorDrawable is recoloured in place instead of being replaced.
        if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        } else {
            DrawableHelper.setOverlayDrawable(overlayView, new ColorDrawable(color));
        }
    }

    static Object getShadowTag(View shadowView) {
        return shadowView.getTag(R.id.lb_shadow_impl);
    }

    /**
     * Sets the z shadow value for the view specified.
     *
     * @param shadowView The view to set the z value on.
     * @param z          The value to set the z attribute.
     */
    public static void setShadowZ(View shadowView, float z) {
        // Always takes the type 3 path, so only views tagged by applyShadow with a Z shadow
        // respond.
        applyShadowZ(getShadowTag(shadowView), 3, z);
    }

    static void applyShadowZ(Object tag, int shadowType, float z) {
        if (tag == null) {
            return;
        }
        // Z is clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0. A view without a shadow tag
        // is ignored.
        if (z < 0f) {
            z = 0f;
        } else if (z > 1f) {
            z = 1f;
        }
        switch (shadowType) {
            case 1:
                break;
            case 2:
                RoundedShadowHelper.getInstance().setShadowFocusLevel(tag, z);
                break;
            case 3:
                ZShadowHelper.getInstance().setShadowFocusLevel(tag, z);
                break;
        }
    }

    public static boolean isRoundedCornerSupported() {
        return com.dalsaria.palaemon.leanback.RoundedCornerHelper.supportsRoundedCorners();
    }

    public static boolean isOutlineSupported() {
        return RoundedShadowHelper.getInstance().supportsOutline();
    }

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public boolean isOverlayEnabled() {
        return overlayEnabled;
    }

    void configureCornerRadius(ShadowZConfig config, Context context) {
        // 0 selects the resource radius, and any other value is used as is.
        if (config.getCornerRadius() == 0) {
            cornerRadius = context
                    .getResources()
                    .getDimensionPixelSize(R.dimen.lb_rounded_rect_corner_radius);
        } else {
            cornerRadius = config.getCornerRadius();
        }
    }

    void configureZShadow(ShadowZConfig config, Context context) {
        // Only normalZ is checked, so a negative normalZ loads both values from resources even if
        // focusedZ was set.
        if (config.getNormalZ() < 0f) {
            Resources resources = context.getResources();
            focusedZ = resources.getDimension(R.dimen.lb_material_shadow_focused_z);
            normalZ = resources.getDimension(R.dimen.lb_material_shadow_normal_z);
        } else {
            focusedZ = config.getFocusedZ();
            normalZ = config.getNormalZ();
        }
    }

    public void applyShadow(View view) {
        // Nothing is applied while overlays are on. The tag stored for type 3 is what setShadowZ
        // later reads.
        if (!isOverlayEnabled()) {
            if (!zShadowEnabled) {
                if (roundedCorners) {
                    com.dalsaria.palaemon.leanback.RoundedCornerHelper.setRoundedCorner(view, true, cornerRadius);
                }
            } else {
                if (shadowType == 3) {
                    Object tag = ZShadowHelper.getInstance().addZShadow(view, normalZ, focusedZ,
                            cornerRadius);
                    view.setTag(R.id.lb_shadow_impl, tag);
                } else if (roundedCorners) {
                    com.dalsaria.palaemon.leanback.RoundedCornerHelper.setRoundedCorner(view, true, cornerRadius);
                }
            }
        }
    }

    /**
     * Sets the shadow color for a specific view. When overlays are enabled the
     * view must be a {@link ShadowView2}; otherwise its overlay color is set.
     *
     * @param shadowView The view to set the color on.
     * @param color      The color to set.
     */
    public void setShadowColor(View shadowView, int color) {
        // With overlays on, the view must be a ShadowView2 or the cast throws.
        if (isOverlayEnabled()) {
            ((ShadowView2) shadowView).setOverlayColor(color);
        } else {
            setOverlayColor(shadowView, color);
        }
    }

    public void setupGroupShadow(ViewGroup group) {
        // Only the rounded type needs the parent prepared.
        if (shadowType == 2) {
            RoundedShadowHelper.getInstance().prepareParent(group);
        }
    }
}
