/*
 * Holds ScaleAnimatorBuilder presets as LazyValue fields, each built from a supplier. They differ
 * in the value passed to setRepeatCount, in the scale and, for OVERSHOOT, in the interpolator.
 * Presets that set no scale keep the builder's 1.14 and 200 ms.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.scale;

import android.view.animation.OvershootInterpolator;

import com.dalsaria.xfunc.condition.LazyValue;
import com.dalsaria.xfunc.function.Supplier;

public class ScalePresets {

    // Suppliers that are built but never exposed
    static {
        Supplier repeatTwiceLarge = () ->
                new ScaleAnimatorBuilder()
                        .setRepeatCount(2)
                        .setScale(1.5f);
        Supplier repeatTwiceLargeAlt = () ->
                new ScaleAnimatorBuilder()
                        .setRepeatCount(2)
                        .setScale(1.5f);
        Supplier repeatTwiceSmall = () ->
                new ScaleAnimatorBuilder()
                        .setRepeatCount(2)
                        .setScale(1.06f);
    }

    /**
     * The builder defaults: 1.14 in 200 ms.
     */
    public static final LazyValue<ScaleAnimatorBuilder> DEFAULT = new LazyValue<>(() ->
            new ScaleAnimatorBuilder()
    );

    /**
     * Scale 1.5 with setRepeatCount(1); REPEAT_ONCE_ALT below is configured the same way.
     */
    public static final LazyValue<ScaleAnimatorBuilder> SCALE_LARGE = new LazyValue<>(() ->
            new ScaleAnimatorBuilder()
                    .setRepeatCount(1)
                    .setScale(1.5f)
    );

    public static final LazyValue<ScaleAnimatorBuilder> REPEAT_ONCE_ALT = new LazyValue<>(() ->
            new ScaleAnimatorBuilder()
                    .setRepeatCount(1)
                    .setScale(1.5f)
    );

    /**
     * Only setRepeatCount(1), so the scale stays 1.14; SCALE_LARGE_SECOND is configured the same
     * way.
     */
    public static final LazyValue<ScaleAnimatorBuilder> REPEAT_ONCE = new LazyValue<>(() ->
            new ScaleAnimatorBuilder()
                    .setRepeatCount(1)
    );

    static {
        Supplier repeatTwice = () ->
                new ScaleAnimatorBuilder()
                        .setRepeatCount(2);
    }

    public static final LazyValue<ScaleAnimatorBuilder> SCALE_LARGE_SECOND = new LazyValue<>(() ->
            new ScaleAnimatorBuilder()
                    .setRepeatCount(1)
    );

    /**
     * Scale 1.06 with setRepeatCount(1), the smallest scale among the presets.
     */
    public static final LazyValue<ScaleAnimatorBuilder> SCALE_SMALL = new LazyValue<>(() ->
            new ScaleAnimatorBuilder()
                    .setRepeatCount(1)
                    .setScale(1.06f)
    );

    static {
        Supplier repeatInfinite = () ->
                new ScaleAnimatorBuilder()
                        .setRepeatCount(-1);
    }

    /**
     * With OvershootInterpolator the animated value runs past its end before settling back.
     */
    public static final LazyValue<ScaleAnimatorBuilder> OVERSHOOT = new LazyValue<>(() ->
            new ScaleAnimatorBuilder()
                    .setInterpolator(new OvershootInterpolator())
                    .setRepeatCount(1)
    );
}
