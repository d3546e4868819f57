/*
 * Holds the focus settings for item views and turns them into a zoom animator plus a one-time view
 * setup. Callers chain the setters, call applyTo once on a new item view to add the class-wide
 * shadow overlay and an optional focus tag, then call animateFocus on each focus change. The
 * animator is built on the first animateFocus and reused while the scale stays the same, so every
 * view animated through one config shares it.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.View;
import android.view.animation.Interpolator;

import com.dalsaria.leanback.component.widget.FocusHighlight;
import com.dalsaria.leanback.component.widget.ShadowOverlayHelper;
import com.dalsaria.leanback.component.widget.ZoomValidator;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.animator.PropertyAnimation;
import com.yangqi.rom.launcher.free.R;

public class AnimationConfig {
    /**
     * Built once when the class loads, so RalrerixApplication.instance must be set before
     * AnimationConfig is first used.
     */
    public static final ShadowOverlayHelper DEFAULT;

    static {
        // The shared helper enables both a Z shadow and rounded corners; applyTo puts it on each
        // view whose config leaves keepFocus false.
        ShadowOverlayHelper.Builder builder = new ShadowOverlayHelper.Builder();
        builder.setZShadowEnabled(true);
        builder.setRoundedCornersEnabled(true);
        DEFAULT = builder.build(RalrerixApplication.instance);

        ShadowOverlayHelper.Builder roundedBuilder = new ShadowOverlayHelper.Builder();
        roundedBuilder.setRoundedCornersEnabled(true);
        roundedBuilder.build(RalrerixApplication.instance);
    }

    private int mode;
    private float scale;
    private boolean shadow;
    private int focusType;
    private Interpolator interpolator;

    private ZoomValidator.FocusAnimator animator;
    private boolean keepFocus;

    /**
     * Defaults: mode 2, scale 1.0, no shadow, keepFocus off, the DEFAULT focus type and an
     * accelerating interpolator.
     */
    public AnimationConfig() {
        this.mode = 2;
        this.scale = 1.0f;
        this.focusType = FocusHighlight.FOCUS_OPTION_DEFAULT;
        this.interpolator = PropertyAnimation.ACCELERATE_INTERPOLATOR;
    }

    // Rebuilds the animator when none exists yet or the scale has changed.
    private FocusHighlight buildAnimator() {
        // Only the scale is compared, so changing mode, shadow or interpolator after the first
        // animateFocus leaves the old animator in place; if the current animator reports 1.0 and
        // setScale(1.1f) was called, the next call builds a new one.
        if (animator == null || scale != animator.getScale()) {
            animator = new ZoomValidator.FocusAnimator(mode, shadow, scale, interpolator, 150);
        }
        return animator;
    }

    public void animateFocus(View itemView, boolean focused) {
        buildAnimator().onItemFocused(itemView, focused);
    }

    public void applyTo(View itemView) {
        // Views whose config sets keepFocus get neither the Z shadow nor the rounded-corner
        // overlay.
        if (!this.keepFocus) {
            DEFAULT.applyShadow(itemView);
        }

        if (focusType == FocusHighlight.FOCUS_OPTION_TAGGED) {
            itemView.setTag(R.id.id_view_focused_option, FocusHighlight.FOCUS_OPTION_TAGGED);
        }
    }

    public AnimationConfig setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public AnimationConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public AnimationConfig setFocusType(int focusType) {
        this.focusType = focusType;
        return this;
    }

    public AnimationConfig setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public AnimationConfig setKeepFocus(boolean keepFocus) {
        this.keepFocus = keepFocus;
        return this;
    }

    public AnimationConfig setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }
}
