package com.dalsaria.leradlauncher.rom.colorado.view.shdow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.scale.ScaleAnimatorBuilder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.press.feedback.PressCallback;

/**
 * A card layout that draws a soft coloured shadow around its content while it (or the child given
 * to focusChild) is focused, and can grow a little on focus. The shadow is drawn behind the
 * children, as a blurred round or square rectangle.
 */
public class ShadowLayout extends CRelativeLayout {
    private static final int DEFAULT_SHADOW_COLOR = 0xFF2FA0E3;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private boolean shadowEnabled;
    private boolean shadowShown;
    private boolean shadowAlwaysShown;
    private boolean autoShadow = true;
    private boolean rounded = true;
    private boolean childFocused;
    private boolean focusScaleEnabled;
    private int shadowColor = DEFAULT_SHADOW_COLOR;
    private float shadowAlpha = 1f;
    private float shadowRadius = 20;
    private float shadowRatio = 1f;
    private View shadowTarget;
    private PressCallback pressCallback;
    private ScaleAnimatorBuilder focusScale;

    public ShadowLayout(Context context) {
        super(context);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        setClipChildren(false);
    }

    /** Turns the shadow on or off as a whole; a disabled shadow is never drawn. */
    public void setShadowEnabled(boolean enabled) {
        shadowEnabled = enabled;
        invalidate();
    }

    /** Shows or hides the shadow now, as the focus of the card changes. */
    public void showShadow(boolean show) {
        shadowShown = show;
        invalidate();
    }

    /** Draws the shadow whether or not the card is focused. */
    public void setShadowAlwaysShown(boolean alwaysShown) {
        shadowAlwaysShown = alwaysShown;
        invalidate();
    }

    /** With auto shadow the shadow follows the layout's own focus. */
    public void setAutoShadow(boolean autoShadow) {
        this.autoShadow = autoShadow;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setShadowAlpha(float alpha) {
        shadowAlpha = alpha;
        invalidate();
    }

    /** Blur radius in design pixels. */
    public void setShadowRadius(float radius) {
        shadowRadius = radius;
        invalidate();
    }

    /** How far the shadow spreads, as a share of the blur radius. */
    public void setShadowRatio(float ratio) {
        shadowRatio = ratio;
        invalidate();
    }

    /** A rounded shadow follows the card's rounded corners; otherwise it is a plain rectangle. */
    public void setShadowRounded(boolean rounded) {
        this.rounded = rounded;
        invalidate();
    }

    /** Grows the layout a little while it is focused. */
    public void setFocusScaleEnabled(boolean enabled) {
        focusScaleEnabled = enabled;
    }

    /** Centres the content in the layout. */
    public void setAlignCenter(boolean center) {
        setGravity(center ? Gravity.CENTER : Gravity.START | Gravity.TOP);
    }

    /** Told on release, just before a click, that the card was pressed. */
    public void setPressCallback(PressCallback pressCallback) {
        this.pressCallback = pressCallback;
    }

    /** Draws the shadow around this child instead of the whole layout. */
    public void focusChild(View child) {
        shadowTarget = child;
        invalidate();
    }

    /** A child holds the focus, so the shadow stays while it does. */
    public void setChildFocused(boolean focused) {
        childFocused = focused;
        invalidate();
    }

    @Override
    public boolean performClick() {
        if (pressCallback != null && hasOnClickListeners() && !isLongClickable()) {
            pressCallback.onPress(this);
        }
        return super.performClick();
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (autoShadow) {
            showShadow(gainFocus);
        }
        if (focusScaleEnabled) {
            if (focusScale == null) {
                focusScale = new ScaleAnimatorBuilder();
            }
            focusScale.start(this, gainFocus);
        }
    }

    boolean isShadowDrawn() {
        return shadowEnabled && (shadowShown || shadowAlwaysShown || childFocused);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (isShadowDrawn()) {
            View target = shadowTarget != null && shadowTarget.getParent() == this ? shadowTarget : null;
            if (target != null) {
                shadowRect.set(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
            } else {
                shadowRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            }
            float blur = Math.max(1, ScreenAdapter.getInstance().scaleSize(Math.round(shadowRadius)));
            int alpha = Math.round(Color.alpha(shadowColor) * shadowAlpha);
            int color = Color.argb(alpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
            shadowPaint.setColor(color);
            shadowPaint.setShadowLayer(blur * shadowRatio, 0, 0, color);
            float corner = rounded ? blur / 2 : 0;
            canvas.drawRoundRect(shadowRect, corner, corner, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
