package com.dalsaria.leradlauncher.rom.ui.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that sweeps a light band across its children once per startShimmer (plus the repeat
 * count): the focus shine of a home shortcut.
 */
public class ShimmerLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shimmerColor = 0x66FFFFFF;
    private int shimmerAngle;
    private int repeatCount;
    private long duration = 1000;
    private float maskWidth = 0.5f;
    private float progress = -1;
    private ValueAnimator animator;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setShimmerColor(int color) {
        shimmerColor = color;
    }

    public void setShimmerAngle(int angle) {
        shimmerAngle = angle;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void setShimmerDuration(long millis) {
        duration = millis;
    }

    public void setMaskWidth(float width) {
        maskWidth = width;
    }

    public void startShimmer() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                progress = -1;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (progress < 0 || getWidth() == 0) {
            return;
        }
        float band = getWidth() * maskWidth;
        float x = -band + (getWidth() + band) * progress;
        float dy = (float) Math.tan(Math.toRadians(shimmerAngle)) * getHeight();
        paint.setShader(new LinearGradient(x, 0, x + band, dy, new int[]{0, shimmerColor, 0}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
