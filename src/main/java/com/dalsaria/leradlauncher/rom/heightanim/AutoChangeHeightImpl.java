/*
 * Drives a view's height toward a requested target, either at once or through a 0-to-1
 * ValueAnimator. The view is shown while it grows and set to GONE when the target is 0.
 * changeHeight stores the target, detaches and cancels any old animator, then applies the height
 * directly or starts a new animation. The animation's updates go through applyAnimationValue,
 * which writes the view's cached layout params. The optional listener hears onStart and onEnd
 * around each change, and onHeightChanged on every animated frame.
 */
package com.dalsaria.leradlauncher.rom.heightanim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自动调节view height
 */
public class AutoChangeHeightImpl implements AutoHeightListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private ValueAnimator animator;
    private View view;
    /**
     * Animation length in milliseconds, read each time changeHeight starts an animator.
     */
    private int duration = 280;
    private AutoHeightListener listener;
    /**
     * Null until the first accepted changeHeight. It is boxed so that an unset target stays
     * distinct from 0.
     */
    private Integer targetHeight;
    /**
     * Cached by changeHeight and reused on every frame. The cast requires the view's params to be
     * MarginLayoutParams.
     */
    private ViewGroup.MarginLayoutParams layoutParams;

    public AutoChangeHeightImpl(View view) {
        this.view = view;
    }

    public void setListener(AutoHeightListener listener) {
        this.listener = listener;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }


    public void changeHeight(boolean immediately, int targetHeight) {
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (targetHeight < 0) {
            return;
        }
        // Asking again for the current target is ignored, even while an animation toward it is
        // still running.
        if (this.targetHeight != null && this.targetHeight == targetHeight) {
            return;
        }
        this.targetHeight = targetHeight;
        // Detaching first keeps the old animator's end callback, which cancel still fires, from
        // snapping the height or calling onEnd.
        if (animator != null) {
            animator.removeListener(this);
        }
        cancelAnimation();
        if (immediately) {
            onStart();
            // A positive target is shown and sized at once. A target of 0 only hides the view and
            // leaves its params height unchanged.
            if (targetHeight > 0) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                if (layoutParams.height != targetHeight) {
                    layoutParams.height = targetHeight;
                    view.setLayoutParams(layoutParams);
                }
            } else {
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            }
            onEnd();
            return;
        }
        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.setDuration(duration);
        animator.start();
    }

    private void applyAnimationValue(Animator animation, float val) {
        if (animation == animator) {
            Log.d("AutoChangeHeightImpl", "onAnimationUpdateValue:" + val + ":" + this);
            // The start is the current height, read fresh on every frame, so each frame moves that
            // fraction of the remaining distance. For example, from 0 toward 200, val 0.5 gives
            // 100; then val 0.6 gives 100 + 100 * 0.6 = 160. At 1 the height lands exactly on the
            // target. Negative params such as MATCH_PARENT start from 0.
            int start = layoutParams.height;
            if (start < 0) {
                start = 0;
            }
            int nh = (int) (start + (targetHeight - start) * val);
            // Skips a relayout and the listener call when the height is already 0 and stays 0.
            if (nh == 0 && layoutParams.height == 0) {
                return;
            }
            layoutParams.height = nh;
            view.setLayoutParams(layoutParams);

            if (listener != null) {
                listener.onHeightChanged(layoutParams.height);
            }
        }
    }


    /**
     * Called on its own, this leaves the end listener attached, so cancel still triggers
     * onAnimationEnd, which jumps to the target and fires onEnd.
     */
    public void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.removeUpdateListener(this);
            animator.cancel();
        }
    }

    /**
     * 0 until a height has been asked for.
     */
    public int getTargetHeight() {
        return targetHeight != null ? targetHeight : 0;
    }


    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        applyAnimationValue(animator, 1f);
        // A shrink to 0 ends with the view GONE, matching the immediate path.
        if (targetHeight <= 0) {
            view.setVisibility(View.GONE);
        }
        onEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Both GONE and INVISIBLE views are made visible, so the growing height can be seen.
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        onStart();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        applyAnimationValue(animator, (float) animator.getAnimatedValue());
    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onHeightChanged(int i) {

    }

    @Override
    public void onEnd() {
        if (listener != null) {
            listener.onEnd();
        }
    }
}
