/*
 * Shows or hides a view by growing or shrinking its layout height between zero and a set target,
 * or by switching visibility at once. Callers set the view and target height first.
 * animateVisibility then drives a ValueAnimator whose updates scale the height and whose end
 * callback sets the final visibility and, with keepHeight, the full height.
 */
package com.dalsaria.leradlauncher.rom.search.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 高度动画控制（修改高度）
 */
public class HeightAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {


    /**
     * 动画目标高度
     */
    private int targetHeight;

    /**
     * 动画对象
     */
    private View view;

    /**
     * 动画对象的布局参数
     */
    private ViewGroup.MarginLayoutParams layoutParams;

    /**
     * The running animator, or the last one; replaced on each animated call.
     */
    private ValueAnimator animator;

    /**
     * 显示Or隐藏
     */
    private Boolean visible;

    /**
     * 为true时，动画结束后将高度设为目标高度
     */
    private boolean keepHeight;


    /**
     * end() jumps to the final value first, so the update and end callbacks still run before the
     * listeners are removed.
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.end();
            animator.removeUpdateListener(HeightAnimator.this);
            animator.removeListener(HeightAnimator.this);
            animator.cancel();
        }
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    public void setKeepHeight(boolean keepHeight) {
        this.keepHeight = keepHeight;
    }

    public void animateVisibility(boolean immediate, boolean visibility) {
        // Nothing happens until a view and a non-zero target height are set.
        if (targetHeight == 0 || view == null) {
            return;
        }

        // A repeated request for the current state is ignored; visible is null before the first
        // call, so that call always proceeds.
        if (visible != null && visible == visibility) {
            return;
        }

        // The view's layout params must be MarginLayoutParams, or this cast throws.
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        if (immediate) {
            cancelAnimation();
            // The immediate path changes visibility only and leaves the height as it is.
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
            visible = visibility;
        } else {
            // Set before cancelAnimation, so a previous animation ended there already applies the
            // new visibility in its end callback.
            visible = visibility;
            cancelAnimation();
            // The fraction runs from 0 to 1 when showing and from 1 to 0 when hiding, over 150 ms.
            animator = ValueAnimator.ofFloat(visibility ? 0f : 1f, visibility ? 1f : 0f);
            animator.setDuration(150);
            animator.addUpdateListener(this);
            animator.addListener(this);
            animator.start();
        }
    }

    /*AnimatorListener*/

    @Override
    public void onAnimationStart(Animator animation) {
        // Makes a hidden view visible so its growth from zero can be seen.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Without keepHeight a hidden view keeps height 0, and a shown one keeps the last height
        // the updates set.
        if (keepHeight) {
            layoutParams.height = targetHeight;
            view.setLayoutParams(layoutParams);
        }

        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (layoutParams != null) {
            // Height is fraction times target: at 0.5 with a target of 200 it becomes 100.
            layoutParams.height = (int) ((Float) animation.getAnimatedValue() * targetHeight);
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
            view.setLayoutParams(layoutParams);
        }
    }


}
