package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;

/**
 * A quick-panel key: its icon over its name. The icon turns while the key's work (the memory
 * clean-up) runs.
 */
public class MajorFunctionView extends LinearLayout {

    private final ImageView iconView;
    private final TextView nameView;
    private ObjectAnimator animator;

    public MajorFunctionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setFocusable(true);
        setPadding(ResourceUtils.dpToPx(16), 0, ResourceUtils.dpToPx(16), 0);
        iconView = new ImageView(context);
        // The icon's selector follows the key's focus.
        iconView.setDuplicateParentStateEnabled(true);
        addView(iconView, new LayoutParams(ResourceUtils.dpToPx(80), ResourceUtils.dpToPx(80)));
        nameView = new TextView(context);
        nameView.setTextColor(0xFFFFFFFF);
        nameView.setGravity(Gravity.CENTER);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(int iconRes, String name) {
        iconView.setImageResource(iconRes);
        nameView.setText(name);
    }

    /** Starts turning the icon until releaseAnim. */
    public void startRotateAnim() {
        releaseAnim();
        animator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f);
        animator.setDuration(800);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void releaseAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        iconView.setRotation(0f);
    }
}
