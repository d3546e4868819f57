package com.zenderex.pandora.builder.action;

import android.view.View;

import com.zenderex.pandora.model.AnimatorAction;

/**
 * Moves a view by startValue horizontally and endValue vertically as the animated value runs from
 * 0 to 1, and back to its place when reversed.
 */
public class TranslateAction extends AnimatorAction {
    @Override
    public void apply(View view, float value, AnimatorAction action, boolean reverse) {
        float progress = reverse ? 1f - value : value;
        view.setTranslationX(action.startValue * progress);
        view.setTranslationY(action.endValue * progress);
    }

    @Override
    public void applyEnd(View view, AnimatorAction action) {
        view.setTranslationX(action.startValue);
        view.setTranslationY(action.endValue);
    }
}
