/*
 * Turns a confirm-key or touch press into a short shrink-and-restore scale animation followed by a
 * click on the host view. A DOWN sets pressed and shrinks targetView to 95% of its current scale;
 * the matching UP restores the saved scale, calls the PressCallback, and sends the click after
 * animDuration, or at once when animation is skipped. The pressed flag pairs each DOWN with one
 * UP, and a new DOWN is ignored while either animator is still running. Both handlers return false
 * on every path, so the event is left unconsumed.
 */
package com.dalsaria.leradlauncher.rom.press.feedback;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.KeyUtil;

/**
 * 按键按压的处理
 * 不控制焦点
 */

public class PressFeedback implements Animator.AnimatorListener {
    private final View hostView;
    /**
     * Defaults to the host; setTargetView lets another view be scaled while the click and the
     * callback still receive the host.
     */
    private View targetView;

    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private PressCallback callback;

    private boolean pressed;
    //默认缩放动画时常
    private int animDuration = 80;

    private ObjectAnimator scaleDownAnimator;
    private ObjectAnimator scaleUpAnimator;
    private boolean skipAnimation;

    /**
     * Scale captured at DOWN: UP animates from 95% of it back to it, so 1.1 shrinks to 1.045 and
     * returns to 1.1.
     */
    private float savedScale;

    public PressFeedback(View view) {
        this.hostView = view;
        this.targetView = view;
    }

    //处理keyevent事件
    public boolean onKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        // Nothing happens unless a listener is set; with a long-click listener set, a key press
        // still animates but sends no click, because the click branch requires longClickListener
        // to be null.
        if (longClickListener != null || clickListener != null) {
            if (KeyUtil.isConfirmKey(code)) {
                // Auto-repeated key events have a repeat count above zero, so holding the key
                // neither restarts the animation nor sends more clicks.
                if (event.getRepeatCount() == 0) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && !pressed) {
                        // Refusing a new press while an animator runs keeps savedScale from being
                        // read off a view that is still mid-animation.
                        if ((scaleUpAnimator == null || !scaleUpAnimator.isRunning())
                                && (scaleDownAnimator == null || !scaleDownAnimator.isRunning())) {
                            this.pressed = true;
                            //执行控件缩小的动画
                            if (!skipAnimation) {
                                float scaleX = targetView.getScaleX();
                                savedScale = scaleX;
                                scaleDown(targetView, scaleX, scaleX * 0.95f, animDuration);
                            }
                            return false;
                        }
                    }
                    // An UP that has no accepted DOWN before it is ignored, because pressed is
                    // still false.
                    if (pressed && event.getAction() == KeyEvent.ACTION_UP) {
                        if (scaleUpAnimator == null || !scaleUpAnimator.isRunning()) {
                            //执行控件放大的动画
                            if (!skipAnimation)
                                scaleUp(targetView, savedScale * 0.95f, savedScale, animDuration);
                            this.pressed = false;
                            if (longClickListener == null && clickListener != null) {
                                if (callback != null)
                                    callback.onPress(hostView);
                                //执行点击操作
                                if (skipAnimation) {
                                    clickListener.onClick(hostView);
                                } else {
                                    // The delay lets the scale-up finish before the click runs;
                                    // the listener is read again inside the Runnable, so clearing
                                    // it during those 80 ms drops the click.
                                    hostView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (clickListener != null)
                                                clickListener.onClick(hostView);
                                        }
                                    }, animDuration);
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean onMotionEvent(MotionEvent event) {
        // Touch presses are ignored entirely while a long-click listener is set; otherwise this
        // mirrors onKeyEvent for ACTION_DOWN and ACTION_UP.
        if (longClickListener != null)
            return false;
        if (clickListener != null) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && !pressed) {
                if ((scaleUpAnimator == null || !scaleUpAnimator.isRunning())
                        && (scaleDownAnimator == null || !scaleDownAnimator.isRunning())) {
                    this.pressed = true;
                    //执行控件缩小的动画
                    if (!skipAnimation) {
                        float scaleX = targetView.getScaleX();
                        savedScale = scaleX;
                        scaleDown(targetView, scaleX, scaleX * 0.95f, animDuration);
                    }
                    return false;
                }
            }
            if (pressed && event.getAction() == MotionEvent.ACTION_UP) {
                if (scaleUpAnimator == null || !scaleUpAnimator.isRunning()) {
                    //执行控件放大的动画
                    if (!skipAnimation)
                        scaleUp(targetView, savedScale * 0.95f, savedScale, animDuration);
                    this.pressed = false;
                    if (longClickListener == null && clickListener != null) {
                        if (callback != null)
                            callback.onPress(hostView);
                        //执行点击操作
                        if (skipAnimation) {
                            clickListener.onClick(hostView);
                        } else {
                            hostView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (clickListener != null)
                                        clickListener.onClick(hostView);
                                }
                            }, animDuration);
                        }
                    }
                }
            }
        }
        return false;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * 处理缩小的动画
     */
    private void scaleDown(View target, float start, float end, int duration) {
        // Both axes animate between the same start and end, derived from scaleX alone; keeping the
        // animator in the field lets the handlers check whether it is still running.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", start, end);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", start, end);
        scaleDownAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY);
        scaleDownAnimator.setDuration(duration).start();
    }

    /**
     * 处理放大的动画
     */
    private void scaleUp(View target, float start, float end, int duration) {
        // Same as scaleDown, but stored in scaleUpAnimator, which the UP branches check before
        // restoring the scale.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", start, end);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", start, end);
        scaleUpAnimator = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY);
        scaleUpAnimator.setDuration(duration).start();
    }


    public void setCallback(PressCallback callback) {
        this.callback = callback;
    }

    /**
     * When true, presses still toggle pressed and fire the callback, but no scaling happens and
     * the click is sent synchronously.
     */
    public void setSkipAnimation(boolean skipAnimation) {
        this.skipAnimation = skipAnimation;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
