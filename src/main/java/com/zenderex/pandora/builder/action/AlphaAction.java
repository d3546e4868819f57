package com.zenderex.pandora.builder.action;

import android.view.View;

import com.zenderex.pandora.model.AnimatorAction;

/**
 * Fades a view from startValue to endValue as the animated value runs from 0 to 1, and back when
 * reversed.
 */
public class AlphaAction extends AnimatorAction {
    @Override
    public void apply(View view, float value, AnimatorAction action, boolean reverse) {
        float progress = reverse ? 1f - value : value;
        view.setAlpha(action.startValue + (action.endValue - action.startValue) * progress);
    }

    @Override
    public void applyEnd(View view, AnimatorAction action) {
        view.setAlpha(action.endValue);
    }
}
