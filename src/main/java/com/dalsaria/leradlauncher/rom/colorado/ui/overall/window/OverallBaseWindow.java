/*
 * Base for the pop-up cards. It adds its root view as a full-screen, transparent, non-focusable
 * overlay, then slides one inner view in and out by changing its translation. One ValueAnimator
 * does both moves: startAnimation slides in, onAnimationEnd swaps to the reverse direction and
 * schedules it after showDelay, and when the reverse ends, dismiss removes the view and asks
 * OverallWindowManager for the next card. Without a root view or non-zero bounds, showWindow does
 * nothing, and without an animation view no animation runs.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;

public class OverallBaseWindow extends CRelativeLayout implements ValueAnimator.AnimatorUpdateListener,
        Animator.AnimatorListener {

    /**
     * Direction of the next run. It starts as a slide in from the bottom and is swapped to its r_
     * reverse after the slide-in.
     */
    private OverallWindowAnimatorType animationDirection = OverallWindowAnimatorType.bottom;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    protected View rootView;
    private View animationView;
    private ValueAnimator animator;

    /**
     * Scaled pixel bounds from setBounds. They only set how far off-screen a slide starts; the
     * overlay's own x and y stay 0.
     */
    private int posX;
    private int posY;
    private int width;
    private int height;

    /**
     * Milliseconds between the end of the slide-in and the start of the slide-out; 0 slides out at
     * once.
     */
    private int showDelay = 0;

    public OverallBaseWindow(Context context) {
        super(context);
        init();
    }

    /**
     * Slide-ins run from an off-screen offset to 0, and reverses run from 0 back to that offset.
     * Each holder is named after its direction, and onAnimationUpdate reads the value back by that
     * name. For example, a top slide with a height of 160 and a posY of 60 runs from -220 to 0.
     */
    private void startAnimation() {
        if (animator == null || animationView == null)
            return;

        // Ending a running animation calls onAnimationEnd, which may swap the direction or dismiss
        // before the switch below runs.
        if (animator.isRunning()) {
            animator.end();
        }
        PropertyValuesHolder propertyValuesHolder = null;
        switch (animationDirection) {
            case left:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("left", -width - posX, 0);
                break;
            case r_left:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("r_left", 0, -width - posX);
                break;
            case top:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("top", -height - posY, 0);
                break;
            case r_top:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("r_top", 0, -height - posY);
                break;
            case right:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("right", ResourceUtils.getScreenWidth() - posX, 0);
                break;
            case r_right:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("r_right", 0, ResourceUtils.getScreenWidth() - posX);
                break;
            case bottom:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("bottom", ResourceUtils.getScreenHeight() - posY, 0);
                break;
            case r_bottom:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("r_bottom", 0, ResourceUtils.getScreenHeight() - posY);
                break;
        }
        animator.setValues(propertyValuesHolder);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * The overlay window is full screen, transparent, non-focusable and not touch-modal. Each run
     * lasts 500 ms and reports to this object.
     */
    private void init() {
        windowManager = (WindowManager) RalrerixApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                0, 0, PixelFormat.TRANSPARENT);
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        layoutParams.gravity = Gravity.NO_GRAVITY;
        layoutParams.x = 0;
        layoutParams.y = 0;

        animator = new ValueAnimator();
        animator.addUpdateListener(this);
        animator.setDuration(500);
        animator.addListener(this);
    }

    /**
     * Queued on this view's handler, so the slide-out starts showDelay ms later.
     */
    private void startAnimationDelayed() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        }, showDelay);
    }

    /**
     * Reached after a slide-out or a cancel. showNext is called even when there is no root view to
     * remove, so the manager's queue keeps moving.
     */
    private void dismiss() {
        if (rootView != null)
            windowManager.removeView(rootView);
        OverallWindowManager.getInstance().showNext();
    }

    public OverallBaseWindow setAnimationDirection(OverallWindowAnimatorType direction) {
        this.animationDirection = direction;
        return this;
    }

    /**
     * Converts design units to screen pixels with ResourceUtils. A width or height that scales to
     * 0 makes showWindow return early.
     */
    public OverallBaseWindow setBounds(int x, int y, int width, int height) {
        this.posX = ResourceUtils.scaleX(x);
        this.posY = ResourceUtils.scaleY(y);
        this.width = ResourceUtils.scaleX(width);
        this.height = ResourceUtils.scaleY(height);
        return this;
    }

    /**
     * The check compares only against an animation view already set; in the subclasses that is
     * still null at this point.
     */
    public OverallBaseWindow setRootView(View rootView) {
        this.rootView = rootView;
        if (rootView == animationView)
            throw new RuntimeException("the rootView  should not be the animationView");
        return this;
    }

    public OverallBaseWindow setShowDelay(int showDelay) {
        this.showDelay = showDelay;
        return this;
    }


    /**
     * The view is added before the animation starts, so the translations are applied to a view
     * that is already on screen.
     */
    public void showWindow() {
        if (rootView == null
                || layoutParams == null
                || windowManager == null
                || width == 0
                || height == 0)
            return;
        windowManager.addView(rootView, layoutParams);
        String info = getClass().getName() + "------------" +
                rootView.getX() + " " + rootView.getY() + " " + rootView.getMeasuredWidth() + " " + rootView.getMeasuredHeight();
        startAnimation();
    }


    /**
     * Plain names slide in from that edge; r_ names are their reverses, used to slide back out.
     */
    public enum OverallWindowAnimatorType {
        left, right, top, bottom,
        r_left, r_right, r_top, r_bottom
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }


    /**
     * Every r_ direction falls to default, so the second run ends the cycle with dismiss.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        // After sliding in, slide back out the same way once the show delay has passed
        switch (animationDirection) {
            case top:
                animationDirection = OverallWindowAnimatorType.r_top;
                startAnimationDelayed();
                break;
            case bottom:
                animationDirection = OverallWindowAnimatorType.r_bottom;
                startAnimationDelayed();
                break;
            case left:
                animationDirection = OverallWindowAnimatorType.r_left;
                startAnimationDelayed();
                break;
            case right:
                animationDirection = OverallWindowAnimatorType.r_right;
                startAnimationDelayed();
                break;
            default:
                dismiss();
        }
    }


    /**
     * A cancelled run goes straight to dismiss, so the next card still gets shown.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        dismiss();
    }


    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Horizontal directions set translationX and vertical ones translationY. The name read must
     * match the one startAnimation gave the holder, otherwise getAnimatedValue returns null and
     * the float cast throws.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (animationView == null)
            return;
        switch (animationDirection) {
            case top:
                animationView.setTranslationY((float) animation.getAnimatedValue("top"));
                break;
            case bottom:
                animationView.setTranslationY((float) animation.getAnimatedValue("bottom"));
                break;
            case left:
                animationView.setTranslationX((float) animation.getAnimatedValue("left"));
                break;
            case right:
                animationView.setTranslationX((float) animation.getAnimatedValue("right"));
                break;
            case r_top:
                animationView.setTranslationY((float) animation.getAnimatedValue("r_top"));
                break;
            case r_bottom:
                animationView.setTranslationY((float) animation.getAnimatedValue("r_bottom"));
                break;
            case r_left:
                animationView.setTranslationX((float) animation.getAnimatedValue("r_left"));
                break;
            case r_right:
                animationView.setTranslationX((float) animation.getAnimatedValue("r_right"));
                break;
        }
    }

    public OverallBaseWindow setAnimationView(View animationView) {
        this.animationView = animationView;
        return this;
    }
}
