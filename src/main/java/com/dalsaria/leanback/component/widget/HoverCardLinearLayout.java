package com.dalsaria.leanback.component.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.gonzalez.ScreenAdapter;

/**
 * The card that opens under a focused item to show more about it, growing to the height asked.
 */
public class HoverCardLinearLayout extends LinearLayout {
    private ValueAnimator heightAnimator;

    public HoverCardLinearLayout(Context context) {
        super(context);
    }

    public HoverCardLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Animates the card to the height, given in design pixels, over the duration in ms. */
    public void animateHeight(int designHeight, int duration) {
        final ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        int from = getHeight() > 0 ? getHeight() : Math.max(params.height, 0);
        heightAnimator = ValueAnimator.ofInt(from, ScreenAdapter.getInstance().scaleY(designHeight));
        heightAnimator.setDuration(duration);
        heightAnimator.addUpdateListener(animation -> {
            params.height = (Integer) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        heightAnimator.start();
    }
}
