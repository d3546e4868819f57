/*
 * Animates its own layout width towards one of two stored widths, full or minimum, over 200 ms.
 * setFullWidth and setMinWidth need to be called before animateWidth. animateWidth picks the
 * target, grabs the current layout params and restarts one shared animator, and each frame then
 * writes a new width into those params.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description:自动变宽动画布局
 */

public class AutoChangWidthLayout extends XFrameLayout implements ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator widthAnimator;

    private ViewGroup.LayoutParams layoutParams;

    private int fullWidth;

    private int minWidth;

    private int targetWidth;

    public void setFullWidth(int fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    /** Moves the focus to the given child unless it holds it already. */
    public void focusChild(View child) {
        if (!child.hasFocus()) {
            child.requestFocus();
        }
    }

    public AutoChangWidthLayout(Context context) {
        super(context);
        initAnimator();
    }

    public AutoChangWidthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }


    private void initAnimator() {
        // The animated fraction ends at 1, and at that fraction the update below lands exactly on
        // the target width.
        widthAnimator = ValueAnimator.ofFloat(1);
        widthAnimator.setDuration(200);
        widthAnimator.addUpdateListener(this);
    }


    public void animateWidth(boolean targetFull) {
        layoutParams = getLayoutParams();
        // Cancelling first lets a new target restart from whatever width the last run reached.
        widthAnimator.cancel();
        targetWidth = targetFull ? fullWidth : minWidth;
        widthAnimator.start();
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Params are only captured in animateWidth, so frames before the first call, or with no
        // params, change nothing.
        if (layoutParams == null) {
            return;
        }
        float value = (float) animation.getAnimatedValue();
        // moves the current width towards the target by the animated fraction
        int newWidth = (int) (layoutParams.width + (targetWidth - layoutParams.width) * value);
        layoutParams.width = newWidth;
        setLayoutParams(layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
