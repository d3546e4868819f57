/*
 * Defines ready-made AnimationConfig setups for focused items, each public field wrapping in a
 * LazyValue a supplier that chains the config's setters. Every preset turns the animator's shadow
 * off and differs only in mode (4, 5 or 10), focus type, keepFocus and interpolator. Presets that
 * set keepFocus skip the shared shadow overlay in AnimationConfig.applyTo, and those using
 * FOCUS_OPTION_TAGGED have their views tagged there. Presets that leave the interpolator alone use
 * AnimationConfig's accelerating default.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.animation.OvershootInterpolator;

import com.dalsaria.leanback.component.widget.FocusHighlight;
import com.dalsaria.xfunc.condition.LazyValue;
import com.dalsaria.xfunc.function.Supplier;

public final class AnimationPresets {
    /**
     * Mode 5 with the default focus type and keepFocus, so applyTo neither adds the shadow overlay
     * nor tags the view.
     */
    public static final LazyValue<AnimationConfig> focusC5Clipped = new LazyValue<>(() -> new AnimationConfig()
            .setShadow(false)
            .setKeepFocus(true)
            .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
            .setMode(5)
    );

    /**
     * Same as focusC5Clipped except that applyTo tags each view with FOCUS_OPTION_TAGGED.
     */
    public static final LazyValue<AnimationConfig> focusH5Clipped = new LazyValue<>(() -> new AnimationConfig()
            .setShadow(false)
            .setKeepFocus(true)
            .setFocusType(FocusHighlight.FOCUS_OPTION_TAGGED)
            .setMode(5)
    );
    /**
     * Mode 10 counterpart of focusC5Clipped.
     */
    public static final LazyValue<AnimationConfig> focusC10Clipped = new LazyValue<>(() -> new AnimationConfig()
            .setShadow(false)
            .setKeepFocus(true)
            .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
            .setMode(10)
    );
    /**
     * Mode 10 counterpart of focusH5Clipped: keepFocus on and views tagged.
     */
    public static final LazyValue<AnimationConfig> focusB10Clipped = new LazyValue<>(() -> new AnimationConfig()
            .setShadow(false)
            .setKeepFocus(true)
            .setFocusType(FocusHighlight.FOCUS_OPTION_TAGGED)
            .setMode(10)
    );

    /**
     * Like focusC10Clipped but without keepFocus, so applyTo adds the shared shadow overlay.
     */
    public static final LazyValue<AnimationConfig> focusC10 = new LazyValue<>(() -> new AnimationConfig()
            .setShadow(false)
            .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
            .setMode(10)
    );

    /**
     * The card preset: the DEFAULT focus type with its shadow, mode 5.
     */
    public static final LazyValue<AnimationConfig> FocusHelper = new LazyValue<>(() -> new AnimationConfig()
            .setShadow(false)
            .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
            .setMode(5)
    );

    /**
     * Its callers set the scale before each animation.
     */
    public static final LazyValue<AnimationConfig> ScaleFocusHelper = new LazyValue<>(() -> new AnimationConfig()
            .setShadow(false)
            .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
            .setMode(4)
    );

    /**
     * Mode 10 with keepFocus and an OvershootInterpolator, so the zoom runs past its target before
     * settling back.
     */
    public static final LazyValue<AnimationConfig> MenuFocusHelper = new LazyValue<>(() -> new AnimationConfig()
            .setShadow(false)
            .setKeepFocus(true)
            .setInterpolator(new OvershootInterpolator())
            .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
            .setMode(10)
    );

    // Further presets that are created here but never exposed.
    static {
        Supplier<AnimationConfig> focusB5 = () -> new AnimationConfig()
                .setShadow(false)
                .setFocusType(FocusHighlight.FOCUS_OPTION_TAGGED)
                .setMode(5);
        Supplier<AnimationConfig> focusB4 = () -> new AnimationConfig()
                .setShadow(false)
                .setFocusType(FocusHighlight.FOCUS_OPTION_TAGGED)
                .setMode(4);
        Supplier<AnimationConfig> focusC5 = () -> new AnimationConfig()
                .setShadow(false)
                .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
                .setMode(5);
        Supplier<AnimationConfig> focusC4 = () -> new AnimationConfig()
                .setShadow(false)
                .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
                .setMode(4);
        Supplier<AnimationConfig> focusOvershootC10Clipped = () -> new AnimationConfig()
                .setShadow(false)
                .setKeepFocus(true)
                .setInterpolator(new OvershootInterpolator())
                .setFocusType(FocusHighlight.FOCUS_OPTION_DEFAULT)
                .setMode(10);
    }
}
