/*
 * Drives one view property over time: a TimeAnimator that listens to its own ticks and hands each
 * interpolated value to the AnimatorAction held in its AnimatorPath. onPathStart must supply that
 * path before either trigger runs, because both triggers and every tick read it. onAnimationEnd
 * eases the stored progress toward 1 or 0 from wherever it stands. onAnimationCancel lets the
 * action record the view's start state and then replays from 0 to 1. Each tick saves its value as
 * progress, so the next run resumes from there.
 */
package com.zenderex.pandora.animator;

import android.animation.TimeAnimator;
import android.view.View;

import com.zenderex.pandora.animation.AnimatorPath;
import com.zenderex.pandora.listener.PathAnimatorListener;

public class ViewAnimator extends TimeAnimator implements TimeAnimator.TimeListener, PathAnimatorListener {
    private final View view;
    private AnimatorPath config;
    private float progress;

    private float startValue;
    private float delta;
    private boolean showing;

    public ViewAnimator(View view) {
        setTimeListener(this);
        this.view = view;
    }

    @Override
    public void onAnimationEnd(boolean showing) {
        this.showing = false;
        stop();

        float targetValue;
        if (showing) {
            targetValue = 1.0f;
            setStartDelay(config.delay);
        } else {
            targetValue = 0.0f;
            setStartDelay(0);
        }

        // Skips the restart when progress already equals the target, for example on a repeated
        // animate(view, true) after reaching 1.0.
        if (progress != targetValue) {
            startValue = progress;
            delta = targetValue - startValue;
            start();
        }
    }

    @Override
    public void onAnimationCancel() {
        showing = true;
        //reset the actions
        config.action.start(view, config.action);

        //start the animation
        stop();
        setStartDelay(config.delay);
        startValue = progress = 0;
        delta = 1.0f - startValue;
        start();
    }

    @Override
    public void onPathStart(AnimatorPath config) {
        this.config = config;
    }

    public void stop() {
        end();
    }

    @Override
    public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
        final int duration = config.duration;

        final float fraction;
        // Clamps on the last tick: with duration 180 and totalTime 200, the fraction becomes 1 and
        // the animator stops.
        if (totalTime >= duration) {
            fraction = 1.0f;
            stop();
        } else {
            fraction = (float) ((double) totalTime / duration);
        }

        final float progress;
        if (config.interpolator != null) {
            progress = config.interpolator.getInterpolation(fraction);
        } else {
            progress = fraction;
        }

        final float current = startValue + progress * delta;
        config.action.update(view, current, config.action, showing);
        this.progress = current;
    }
}
