/*
 * Animates up to two float properties of one view with a single ValueAnimator. The Builder gathers
 * the target, two Property objects and their start and end values, and build copies them into a
 * PropertyAnimation. createAnimator makes the animator on first use and refreshes its two value
 * holders on every call. The animator then calls onAnimationUpdate each frame, which looks each
 * property up by name and has applyValue write it through the view's setter, so only translationX,
 * translationY, alpha, scaleX and scaleY reach the view.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.animator;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

@SuppressWarnings("unchecked")
public class PropertyAnimation implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Default used by createAnimator when no interpolator is set; one static instance serves every
     * PropertyAnimation.
     */
    public static final Interpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();

    private View target;
    private Property<?, Float> firstProperty;
    private Property<?, Float> secondProperty;
    private float firstStart, firstEnd;
    private float secondStart, secondEnd;
    private long duration;
    private Interpolator interpolator;
    private Animator.AnimatorListener listener;

    /**
     * Made once by createAnimator and then reused, so the update listener and any animator
     * listener are added only once.
     */
    private ValueAnimator animator;

    public PropertyAnimation(Builder builder) {
        this.target = builder.target;
        this.firstProperty = builder.firstProperty;
        this.secondProperty = builder.secondProperty;
        this.firstStart = builder.firstStart;
        this.secondStart = builder.secondStart;
        this.duration = builder.duration;
        this.firstEnd = builder.firstEnd;
        this.secondEnd = builder.secondEnd;
        this.interpolator = builder.interpolator;
        this.listener = builder.listener;
    }

    /**
     * Reads this frame's value stored under propertyName and writes it with the matching View
     * setter; any other name, or a null target, changes nothing.
     */
    private void applyValue(String propertyName, ValueAnimator v) {
        if (target == null) {
            return;
        }

        switch (propertyName) {
            case "translationX":
                target.setTranslationX((float) v.getAnimatedValue(propertyName));
                break;
            case "translationY":
                target.setTranslationY((float) v.getAnimatedValue(propertyName));
                break;
            case "alpha":
                target.setAlpha((float) v.getAnimatedValue(propertyName));
                break;
            case "scaleX":
                target.setScaleX((float) v.getAnimatedValue(propertyName));
                break;
            case "scaleY":
                target.setScaleY((float) v.getAnimatedValue(propertyName));
                break;
        }
    }

    /**
     * Returns null when there is no target. A duration of 0 becomes 150 ms, and a null
     * interpolator becomes ACCELERATE_INTERPOLATOR.
     */
    public ValueAnimator createAnimator() {
        if (target == null) {
            return null;
        }

        if (animator == null) {
            animator = new ValueAnimator();
            animator.setDuration(0 == duration ? 150 : duration);
            animator.setInterpolator(interpolator == null ? ACCELERATE_INTERPOLATOR : interpolator);
            animator.addUpdateListener(this);
            if (listener != null) {
                animator.addListener(listener);
            }
        }

        // Runs on every call, so the reused animator starts again from the stored start values.
        // Holders are keyed by each Property's name, which is the key applyValue reads back. For
        // example, alpha from 0 to 1 under the default accelerate interpolator is 0.25 at half the
        // duration, since 0.5 squared is 0.25.
        animator.setValues(
                PropertyValuesHolder.ofFloat(firstProperty, firstStart, firstEnd),
                PropertyValuesHolder.ofFloat(secondProperty, secondStart, secondEnd));
        return animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if (target == null) {
            return;
        }

        // A property left unset in the builder is skipped.
        if (firstProperty != null) {
            applyValue(firstProperty.getName(), animator);
        }

        if (secondProperty != null) {
            applyValue(secondProperty.getName(), animator);
        }
    }

    /**
     * Unset fields stay null or 0. Each build call creates a separate PropertyAnimation from the
     * current values.
     */
    public static class Builder {
        private View target;
        private Property<?, Float> firstProperty;
        private Property<?, Float> secondProperty;
        private float firstStart, firstEnd;
        private float secondStart, secondEnd;
        private long duration;
        private Interpolator interpolator;
        private Animator.AnimatorListener listener;

        public PropertyAnimation build() {
            return new PropertyAnimation(this);
        }

        public Builder setFirstEnd(float firstEnd) {
            this.firstEnd = firstEnd;
            return this;
        }

        public Builder setSecondEnd(float secondEnd) {
            this.secondEnd = secondEnd;
            return this;
        }

        public Builder setFirstStart(float firstStart) {
            this.firstStart = firstStart;
            return this;
        }

        public Builder setSecondStart(float secondStart) {
            this.secondStart = secondStart;
            return this;
        }

        public Builder setFirstProperty(Property<?, Float> firstProperty) {
            this.firstProperty = firstProperty;
            return this;
        }

        public Builder setSecondProperty(Property<?, Float> secondProperty) {
            this.secondProperty = secondProperty;
            return this;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }
    }
}
