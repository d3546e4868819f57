/*
 * Translates a view toward the (value1, value2) target. start records the view's current
 * translation, and while showing the move runs from that recorded point; otherwise it runs from 0.
 */
package com.zenderex.pandora.effect.property;

import android.view.View;

import com.zenderex.pandora.animation.AnimatorAction;

public class TranslationProperty extends AnimatorAction {
    private float startX;
    private float startY;

    @Override
    public void start(View view, AnimatorAction action) {
        startX = view.getTranslationX();
        startY = view.getTranslationY();
    }

    @Override
    public void update(View view, float progress, AnimatorAction action, boolean showing) {
        if (showing) {
            view.setTranslationX(startX + (action.value1 - startX) * progress);
            view.setTranslationY(startY + (action.value2 - startY) * progress);
        } else {
            // For example, target (50, 100) at progress 0.5 puts the view at (25, 50), whatever
            // translation it started from.
            view.setTranslationX(action.value1 * progress);
            view.setTranslationY(action.value2 * progress);
        }
    }
}
