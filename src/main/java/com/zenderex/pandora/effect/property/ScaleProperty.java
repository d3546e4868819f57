/*
 * Scales a view linearly from 1 toward value1 on x and value2 on y; with 1.2, progress 0.5 gives
 * 1.1.
 */
package com.zenderex.pandora.effect.property;

import android.view.View;

import com.zenderex.pandora.animation.AnimatorAction;

public class ScaleProperty extends AnimatorAction {

    @Override
    public void start(View view, AnimatorAction action) {
    }

    @Override
    public void update(View view, float progress, AnimatorAction action, boolean showing) {
        view.setScaleX(1.0f + (action.value1 - 1.0f) * progress);
        view.setScaleY(1.0f + (action.value2 - 1.0f) * progress);
    }
}
