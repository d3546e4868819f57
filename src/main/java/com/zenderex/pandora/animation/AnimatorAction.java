/*
 * Base for an animation step: subclasses apply value1 and value2 to a target view in start and on
 * each update, which also receives the animated value and a reverse flag.
 */
package com.zenderex.pandora.animation;

import android.view.View;

public abstract class AnimatorAction {

    public float value1;
    public float value2;

    public abstract void start(View target, AnimatorAction action);

    public abstract void update(View target, float animatedValue, AnimatorAction action, boolean reverse);

    @Override
    public String toString() {
        return "AnimatorAction{" +
                "value1=" + value1 +
                ", value2=" + value2 +
                '}';
    }
}
