/*
 * Wraps a ScaleEffect set to 200 ms and scale 1.14 with chainable setters; start runs the effect
 * on a view with a focus flag.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.scale;

import android.view.View;
import android.view.animation.Interpolator;

import com.zenderex.pandora.effect.ScaleEffect;

public class ScaleAnimatorBuilder {

    private final ScaleEffect config;

    public ScaleAnimatorBuilder() {
        config = new ScaleEffect();
        config.setDuration(200);
        config.setValue(1.14f);
    }

    public ScaleAnimatorBuilder setInterpolator(Interpolator interpolator) {
        config.setInterpolator(interpolator);
        return this;
    }

    public ScaleAnimatorBuilder setRepeatCount(int repeatCount) {
        config.setPivotMode(repeatCount);
        return this;
    }

    /**
     * Every start uses the same config, so values changed through the setters apply to all later
     * starts.
     */
    public void start(View target, boolean focus) {
        config.animate(target, focus);
    }

    public ScaleAnimatorBuilder setScale(float scale) {
        config.setValue(scale);
        return this;
    }
}
