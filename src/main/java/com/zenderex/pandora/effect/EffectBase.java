/*
 * Base for view effects: the constructor asks the subclass for an AnimatorPath, and fluent setters
 * tune its duration, interpolator and action values. Each view keeps one ViewAnimator per effect
 * type, stored as a view tag keyed by animatorType, so repeated calls on the same view reuse it.
 * animate() runs toward the shown or hidden state, and startAnimation() replays from the start.
 */
package com.zenderex.pandora.effect;

import android.view.View;
import android.view.animation.Interpolator;

import com.zenderex.pandora.animation.AnimatorPath;
import com.zenderex.pandora.animator.ViewAnimator;
import com.zenderex.pandora.listener.PathAnimatorListener;

public abstract class EffectBase {
    AnimatorPath config;

    public EffectBase() {
        // createConfig runs during this super constructor, before subclass fields are initialized,
        // so overrides must not depend on those fields.
        config = createConfig();
    }

    public abstract AnimatorPath createConfig();

    private PathAnimatorListener attachWithConfig(View view) {
        PathAnimatorListener listener = (PathAnimatorListener) view.getTag(config.animatorType);
        if (listener == null) {
            // Here the copy is made only when the animator is first created, so later setter
            // changes do not reach an existing animator through animate(); attachWithoutConfig
            // passes a fresh copy on every call.
            AnimatorPath configCopy = AnimatorPath.copy(config);
            listener = new ViewAnimator(view);
            listener.onPathStart(configCopy);
            view.setTag(configCopy.animatorType, listener);
        }

        prepareView(view);
        return listener;
    }

    private PathAnimatorListener attachWithoutConfig(View view) {
        PathAnimatorListener listener = (PathAnimatorListener) view.getTag(config.animatorType);
        if (listener == null) {
            listener = new ViewAnimator(view);
            view.setTag(config.animatorType, listener);
        }

        listener.onPathStart(AnimatorPath.copy(config));

        prepareView(view);
        return listener;
    }

    public void startAnimation(View view) {
         attachWithoutConfig(view).onAnimationCancel();
    }

    public void animate(View view, boolean showing) {
        attachWithConfig(view).onAnimationEnd(showing);
    }

    public void prepareView(View view) {
    }

    public EffectBase setDuration(int duration) {
        config.duration = duration;
        return this;
    }

    public EffectBase setInterpolator(Interpolator interpolator) {
        config.interpolator = interpolator;
        return this;
    }

    /**
     * Origin and end value are both set to value.
     *
     * @param value origin and end value
     * @return this effect
     */
    public EffectBase setValue(float value) {
        config.action.value1 = value;
        config.action.value2 = value;
        return this;
    }
}
