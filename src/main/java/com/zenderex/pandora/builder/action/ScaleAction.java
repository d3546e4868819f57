package com.zenderex.pandora.builder.action;

import android.view.View;

import com.zenderex.pandora.model.AnimatorAction;

/**
 * Scales a view from startValue to endValue on both axes as the animated value runs from 0 to 1,
 * and back when reversed.
 */
public class ScaleAction extends AnimatorAction {
    @Override
    public void apply(View view, float value, AnimatorAction action, boolean reverse) {
        float progress = reverse ? 1f - value : value;
        float scale = action.startValue + (action.endValue - action.startValue) * progress;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    @Override
    public void applyEnd(View view, AnimatorAction action) {
        view.setScaleX(action.endValue);
        view.setScaleY(action.endValue);
    }
}
