/*
 * A focusable item layout that scales up when focused and can also run an animator supplied by a
 * subclass. init registers the layout as its own focus and click listener. Each focus change first
 * starts a scale built from ScalePresets.REPEAT_ONCE_ALT at the larger of the two focus scales.
 * updateFocusAnimation then ends any running animators, takes the cached focus or unfocus animator
 * (building it through createFocusAnimator the first time), sets the pivot from transformType and
 * starts it. Last, the change is passed to the FocusChangeListener, while clicks go to the
 * ItemClickListener.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScalePresets;
import com.dalsaria.palaemon.listener.FocusListener;
import com.ralrerix.launcher.home.R;

public class XBaseFocusItemLayout extends XRelativeLayout implements FocusListener, View.OnClickListener, Animator.AnimatorListener {
    /**
     * Both scales default to 1.2; the one-argument constructor, or a failed attribute read, keeps
     * that default. Otherwise they come from attribute indexes 0 and 1, or from setFocusScale.
     */
    private float focusScaleX = 1.2f;
    private float focusScaleY = 1.2f;
    /**
     * Sets the pivot that setTransformPivot applies before a subclass animator starts; it does not
     * affect the preset scale in applyFocusScale.
     */
    private TransformType transformType = TransformType.center;
    /**
     * Cached per direction and built once, so they stay bound to whatever view createFocusAnimator
     * received on first use.
     */
    private Animator focusAnimator, unfocusAnimator;
    private ItemClickListener itemClickListener;
    private FocusChangeListener focusChangeListener;

    public XBaseFocusItemLayout(Context context) {
        super(context);
        init();
    }

    public XBaseFocusItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public XBaseFocusItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    /**
     * Ending both animators first means a quick focus-then-unfocus does not leave two animators
     * fighting over the same properties; end() jumps each one to its final values.
     */
    private void updateFocusAnimation(View view, boolean hasFocus) {
        endRunningAnimations(focusAnimator, unfocusAnimator);
        Animator animator;
        if (hasFocus) {
            animator = focusAnimator;
            if (null == focusAnimator){
                animator = createFocusAnimator(view, true);
                focusAnimator = animator;
            }
        } else {
            animator = unfocusAnimator;
            if (null == unfocusAnimator) {
                animator = createFocusAnimator(view, false);
                unfocusAnimator = animator;
            }
        }
        startAnimation(animator, view, hasFocus);
    }

    /**
     * Hook for subclasses. Returning null here makes startAnimation return early, so only the
     * preset scale runs.
     */
    protected Animator createFocusAnimator(View view, boolean hasFocus) {
        return null;
    }

    protected void endRunningAnimations(Animator... animators) {
        for (Animator animator : animators) {
            if (null != animator && animator.isRunning()) {
                animator.end();
            }
        }
    }

    /**
     * Pivots use integer halves. For a 201 by 100 view, right_center gives pivot (201, 50) and
     * center gives (100, 50).
     */
    private void setTransformPivot(View view) {
        if (null == transformType) {
            return;
        }
        switch (transformType) {
            case left_top:
                view.setPivotX(0);
                view.setPivotY(0);
                break;
            case right_top:
                view.setPivotX(view.getWidth());
                view.setPivotY(0);
                break;
            case right_center:
                view.setPivotX(view.getWidth());
                view.setPivotY((view.getHeight() / 2));
                break;
            case right_bottom:
                view.setPivotX(view.getWidth());
                view.setPivotY(view.getHeight());
                break;
            case left_center:
                view.setPivotX(0);
                view.setPivotY(view.getHeight() / 2);
                break;
            case left_bottom:
                view.setPivotX(0);
                view.setPivotY(view.getHeight());
                break;
            case center_top:
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(0);
                break;
            case center_bottom:
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight());
                break;
            default:
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight() / 2);
                break;
        }

    }

    /**
     * Registering itself as both the focus and the click listener routes every focus change and
     * click through the callbacks below.
     */
    private void init() {
        setFocusable(true);
        setOnPalaemonFocusListener(this);
        setOnClickListener(this);
    }

    /**
     * If reading throws, the catch leaves the 1.2 defaults in place.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.p);
            focusScaleX = typedArray.getFloat(0, 1.2f);
            focusScaleY = typedArray.getFloat(1, 1.2f);
            typedArray.recycle();
        } catch (Exception ignored) {
        }

    }

    /**
     * Takes the larger scale so one uniform factor is used; for example, scales of 1.1 and 1.3
     * give 1.3.
     */
    protected void applyFocusScale(View view, boolean hasFocus) {
        ScaleAnimatorBuilder builder = ScalePresets.REPEAT_ONCE_ALT.get();
        builder.setScale(Math.max(focusScaleY,focusScaleX));
        builder.start(view,hasFocus);
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This overloads View's setter with a different listener type. It is stored here and notified
     * only from onPalaemonFocusListener, not by View's own focus callback.
     */
    public void setOnFocusChangeListener(FocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public void setFocusScale(float scaleX, float scaleY) {
        this.focusScaleX = scaleX;
        this.focusScaleY = scaleY;
    }

    /**
     * A null animator is requested again from createFocusAnimator, so a hook that returns null is
     * asked on every call.
     */
    protected void startAnimation(Animator animator, View view, boolean hasFocus) {
        if (null == animator) {
            animator = createFocusAnimator(view, hasFocus);
        }
        if (null == animator) {
            return;
        }
        setTransformPivot(view);

        // Removing before adding keeps this layout registered once on each cached animator, even
        // though the animator is restarted many times.
        animator.removeListener(this);
        animator.addListener(this);
        animator.start();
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

    @Override
    public void onClick(View view) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(view);
        }
    }

    /**
     * The scale starts before the subclass animator and the external listener, so the listener
     * sees the change after both have started.
     */
    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        applyFocusScale(view, hasFocus);
        updateFocusAnimation(view, hasFocus);
        if (null != focusChangeListener) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onAnimationStart(Animator animator, boolean b) {

    }

    @Override
    public void onAnimationEnd(Animator animator, boolean b) {

    }

    /**
     * Stops key focus and clears the click listener so itemClickListener is no longer reached; the
     * focus listener set in init stays registered.
     */
    public void disableFocus() {
        setFocusable(false);
        setOnClickListener(null);
    }

    public enum TransformType {
        center(0), right_top(1), right_center(2), right_bottom(3), left_top(4), left_center(5), left_bottom(6), center_top(7), center_bottom(8);
        int code;

        TransformType(int i) {
            this.code = i;
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view);
    }

    public interface FocusChangeListener {
        void onFocusChange(View view, boolean hasFocus);
    }
}
