/*
 * Animates one view's alpha and translationY with a reusable ValueAnimator, whose named
 * PropertyValuesHolders are written to the view by hand on each frame. Callers get an instance
 * from ViewAnimatorManager.obtain, which calls prepare(). They then add holders with the animate
 * methods, set duration and callback, and call start(). When the animation ends or is cancelled,
 * the view is released from the manager, which resets animator to null, so the next prepare()
 * builds a fresh one. The last applied values are kept, so a new animation can resume where an
 * interrupted one stopped.
 */
package com.dalsaria.leradlauncher.rom.animation;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * view 动画
 */

public class ViewAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private ValueAnimator animator;
    private View view;
    /**
     * Last alpha written to the view; it is 0, not the view's real alpha, until a frame has run.
     */
    private float alpha;
    private List<PropertyValuesHolder> holders = new ArrayList<>();
    private float translationX = 0;
    private float translationY = 0;

    private AnimationCallback callback;

    public interface AnimationCallback {
        void onStart();

        void onEnd();

        void onCancel();
    }

    public void reset() {
        this.animator = null;
    }

    public ViewAnimator setCallback(AnimationCallback callback) {
        this.callback = callback;
        return this;
    }

    public void prepare() {
        if (this.animator != null) {
            if (animator.isRunning()) {
                this.animator.cancel();
                // Cancelling notifies this listener, which releases the view and resets animator
                // to null, so the block below creates a new ValueAnimator. A zero translationY
                // becomes -0.1, so a following animateTranslateY(0, negative) sees it as mid-way
                // and resumes from it.
                if (translationY == 0) translationY = -0.1f;
            }
        }
        if (this.animator == null) {
            this.animator = new ValueAnimator();
            this.animator.addUpdateListener(this);
            this.animator.addListener(this);
        }
        holders.clear();
    }

    /**
     * prepare() must have run first; until then animator is null.
     */
    public ViewAnimator setDuration(int duration) {
        animator.setDuration(duration);
        return this;
    }

    public ViewAnimator setView(View view) {
        this.view = view;
        return this;
    }

    public ViewAnimator animateAlpha(int from, int to) {
        PropertyValuesHolder holder;
        // Resumes from the current alpha when it lies strictly between from and to. For example,
        // alpha 0.4 with from 0 and to 1 gives a 0.4 to 1 holder; otherwise the holder starts at
        // from.
        if (isBetween(alpha, from, to)) {
            holder = PropertyValuesHolder.ofFloat("alpha", alpha, to);
        } else {
            holder = PropertyValuesHolder.ofFloat("alpha", from, to);
        }
        holders.add(holder);
        return this;
    }

    public ViewAnimator animateTranslateY(int from, int to) {
        PropertyValuesHolder holder;
        if (isBetween(translationY, from, to)) {
            // "translateY" is the key that onAnimationUpdate reads back, not a view property name.
            holder = PropertyValuesHolder.ofFloat("translateY", translationY, to);
        } else {
            holder = PropertyValuesHolder.ofFloat("translateY", from, to);
        }
        holders.add(holder);
        return this;
    }

    public void start() {
        // With no holders nothing starts and no callback fires.
        if (holders.size() <= 0) {
            return;
        }
        PropertyValuesHolder[] holders_ = new PropertyValuesHolder[holders.size()];
        for (int n = 0; n < holders.size(); n++) {
            holders_[n] = holders.get(n);
        }
        animator.setValues(holders_);
        animator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (view != null) {
            ViewAnimatorManager.getInstance().release(view);
        }
        if (callback != null) callback.onCancel();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (view != null) {
            ViewAnimatorManager.getInstance().release(view);
        }
        if (callback != null) callback.onEnd();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (callback != null) callback.onStart();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // getAnimatedValue returns null for a name with no holder, so only the properties added
        // since prepare() are applied; view must be non-null here.
        if (animator.getAnimatedValue("translateX") != null) {
            translationX = (float) animator.getAnimatedValue("translateX");
            view.setTranslationX(translationX);
        }

        if (animator.getAnimatedValue("translateY") != null) {
            translationY = (float) animator.getAnimatedValue("translateY");
            view.setTranslationY(translationY);
        }

        if (animator.getAnimatedValue("alpha") != null) {
            alpha = (float) animator.getAnimatedValue("alpha");
            view.setAlpha(alpha);
        }
    }

    private boolean isBetween(float left, float middle, float right) {
        // True only when left lies strictly inside the range from middle to right, in either
        // direction. For example, (0, 0, 1) is false and (0.5, 1, 0) is true.
        return (middle < left && left < right) || (middle > left && left > right);
    }
}
