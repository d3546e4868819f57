/*
 * The two branches mirror each other around the midpoint, giving 0 at input 0, 1 at input 1 and
 * about 0.5 at 0.5.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit.look.view;

import android.view.animation.Interpolator;

/**
 * @desc 余弦插值器
 */
public class CosineInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) ((input <= 0.5 ?
                Math.cos((Math.pow(input, 1.66) * 1.58 + 1) * Math.PI) :
                -Math.cos((Math.pow(1 - input, 1.66) * 1.58 + 1) * Math.PI)) / 2.0) + 0.5f;
    }
}
