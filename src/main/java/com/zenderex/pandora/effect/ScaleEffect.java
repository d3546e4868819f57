/*
 * Scales a view from 1 toward a target factor, 1.2 on both axes over 180 ms by default. The scale
 * runs around a pivot chosen by setPivotMode and applied in prepareView each time the effect is
 * attached.
 */
package com.zenderex.pandora.effect;

import android.view.View;

import com.zenderex.pandora.R;
import com.zenderex.pandora.animation.AnimatorPath;
import com.zenderex.pandora.effect.property.ScaleProperty;

public class ScaleEffect extends EffectBase {
    private int mode;

    public ScaleEffect() {
        setDuration(180);
        setValue(1.2f);
    }

    @Override
    public AnimatorPath createConfig() {
        final AnimatorPath config = new AnimatorPath();
        config.animatorType = R.id.view_animator_scale;
        config.action = new ScaleProperty();
        return config;
    }

    @Override
    public void prepareView(View view) {
        super.prepareView(view);
        // 0: top left, 1: center, 2: left edge middle
        switch (mode) {
            case 0:
                view.setPivotX(0);
                view.setPivotY(0);
                break;
            case 1:
                // Uses the current laid-out size, so a view that has not been laid out gets pivot
                // (0, 0). Integer division drops the half pixel, so width 101 gives pivot 50.
                view.setPivotX(view.getWidth()/2);
                view.setPivotY(view.getHeight()/2);
                break;
            case 2:
                view.setPivotX(0);
                view.setPivotY(view.getHeight()/2);
                break;
        }
    }

    /**
     * Values other than 0, 1 or 2 leave the view's existing pivot unchanged.
     */
    public ScaleEffect setPivotMode(int mode) {
        this.mode = mode;
        return this;
    }
}
