/*
 * Lottie view that plays a looping focus animation while it holds focus, and stops and clears its
 * image when focus is lost. onFocusChanged feeds updateFocusState, which records the state in
 * focused. onWindowFocusChanged reads that flag to pause or resume the animation with the window.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie.LottiePaths;

/**
 * 适用于儿童模式的聚焦光效
 */
public class ChildPatternFocusedView extends LottieAnimationView {

    private String animationFile = "child_anim.json";
    private String imageName = "";

    public ChildPatternFocusedView(Context context) {
        super(context);
        initView();
    }

    public ChildPatternFocusedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {

    }

    /**
     * Asset folder and animation are set on each gain of focus. A repeat count of -1 makes Lottie
     * loop indefinitely, and isAnimating guards against restarting a loop that is already running.
     */
    public void updateFocusState(boolean focused) {
        this.focused = focused;
        if (focused) {
            setImageAssetsFolder("images/" + imageName);
            setAnimation(LottiePaths.getPath(animationFile));
            setRepeatCount(-1);
            if(!isAnimating()){
                playAnimation();
            }
        } else {
            cancelAnimation();
            // Clearing the image drops the last frame, so nothing remains drawn while unfocused.
            setImageBitmap(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
        setImageBitmap(null);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        updateFocusState(gainFocus);
    }

    private boolean focused;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        isFocused();
        // Only a focused view resumes or pauses with the window, so unfocused views stay blank.
        if (focused) {
            if (hasWindowFocus) {
                playAnimation();
            } else {
                cancelAnimation();
            }
        }
    }
}
