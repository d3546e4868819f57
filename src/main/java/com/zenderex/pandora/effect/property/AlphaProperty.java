/*
 * Sets a view's alpha by linear interpolation between value1 and value2; with 1 and 0.5, progress
 * 0.5 gives 0.75. start keeps no state.
 */
package com.zenderex.pandora.effect.property;

import android.view.View;

import com.zenderex.pandora.animation.AnimatorAction;

public class AlphaProperty extends AnimatorAction {

    @Override
    public void start(View view, AnimatorAction action) {
    }

    @Override
    public void update(View view, float value, AnimatorAction action, boolean showing) {
        final float alpha = value1 + (action.value2 - action.value1) * value;
        view.setAlpha(alpha);
    }
}
