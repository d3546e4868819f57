package com.dalsaria.leanback.component.anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Slides a view by animating its margins: the top and bottom ones, or the left and right ones.
 */
public class MarginAnimator {
    private final View target;
    private long duration = 300;
    private ValueAnimator animator;

    public MarginAnimator(View target) {
        this.target = target;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Moves the start (top or left) and end (bottom or right) margins to the values given. */
    public void animate(final boolean horizontal, int toStart, int toEnd) {
        if (!(target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
        final int fromStart = horizontal ? params.leftMargin : params.topMargin;
        final int fromEnd = horizontal ? params.rightMargin : params.bottomMargin;
        final int deltaStart = toStart - fromStart;
        final int deltaEnd = toEnd - fromEnd;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            int start = fromStart + Math.round(deltaStart * fraction);
            int end = fromEnd + Math.round(deltaEnd * fraction);
            if (horizontal) {
                params.leftMargin = start;
                params.rightMargin = end;
            } else {
                params.topMargin = start;
                params.bottomMargin = end;
            }
            target.setLayoutParams(params);
        });
        animator.start();
    }
}
