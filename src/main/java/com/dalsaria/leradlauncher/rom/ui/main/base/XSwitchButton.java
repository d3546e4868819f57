/*
 * Draws an on/off switch as a rounded track with a sliding knob bitmap, cross-fading between an
 * off look and an on look as a progress value runs from 0 to 1. setChecked jumps straight to the
 * end state. toggle, and setCheckedAnimated with true, run a 120 ms animator whose updates set
 * progress and whose end turns the transitional state into ON or OFF. isChecked treats a running
 * toggle toward on as already checked. The knob bitmaps are loaded on attach and recycled on
 * detach, and onDraw needs them.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.gonzalez.ScreenAdapter;
import com.yangqi.rom.launcher.free.R;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class XSwitchButton extends XView
        implements Checkable, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    /**
     * STATE_TOOGLE_ON and STATE_TOOGLE_OFF mark a running animation toward on or off; STATE_ON and
     * STATE_OFF are the settled states.
     */
    private static final int STATE_OFF = 1;
    private static final int STATE_ON = 2;
    private static final int STATE_TOOGLE_ON = 3;
    private static final int STATE_TOOGLE_OFF = 4;
    private Paint paint;

    /**
     * 背景色
     */
    private int onColor;
    private int offColor;
    private int cornerRadius;

    public int state = STATE_OFF;
    /**
     * 0 draws fully off and 1 fully on; only updateState and onAnimationUpdate change it.
     */
    private float progress;

    private ValueAnimator toggleAnimator;


    private boolean enabled = true;

    private Bitmap offBitmap;
    private Bitmap onBitmap;

    /**
     * Gap between the track edge and the knob; the knob is a square whose side is the height minus
     * twice this gap.
     */
    private int trackPadding;
    private Rect srcRect;
    private Rect dstRect;

    public XSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {

        onColor = 0xFF2FA0E3;
        offColor = 0xFF999999;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.FILL);
        srcRect = new Rect();
        dstRect = new Rect();
        trackPadding = ScreenAdapter.getInstance().scaleX(4);
        cornerRadius = ResourceUtils.scale(90.0F);

        toggleAnimator = ValueAnimator.ofFloat(0, 1);
        TimeInterpolator decelerateInterpolator = new LinearOutSlowInInterpolator();
        toggleAnimator.setInterpolator(decelerateInterpolator);
        toggleAnimator.setDuration(120);
        toggleAnimator.addUpdateListener(this);
        toggleAnimator.addListener(this);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void updateState(boolean checked, boolean animate) {
        if (!isSwitchEnabled()) {
            return;
        }
        // A request for the state the switch is already in or heading to is ignored, so repeated
        // toggles toward the same side do not restart the animation.
        if (checked && (state == STATE_ON || state == STATE_TOOGLE_ON)) {
            return;
        }
        if (!checked && (state == STATE_OFF || state == STATE_TOOGLE_OFF)) {
            return;
        }
        if (animate) {
            // Android's cancel also calls onAnimationEnd, which briefly settles the old
            // transitional state before the new one is set below.
            if (toggleAnimator.isRunning()) {
                toggleAnimator.cancel();
            }
            state = checked ? STATE_TOOGLE_ON : STATE_TOOGLE_OFF;
            toggleAnimator.start();
        } else {
            // Without animation, progress jumps to its end value and one redraw shows the final
            // look.
            if (checked) {
                progress = 1;
                state = STATE_ON;
            } else {
                progress = 0;
                state = STATE_OFF;
            }
            invalidate();
        }
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Any padding passed in is replaced by zero, so layout padding never shrinks the drawing
        // area; the knob spacing comes from trackPadding instead.
        super.setPadding(0, 0, 0, 0);
    }

    public boolean isSwitchEnabled() {
        return enabled;
    }

    public void setCheckedAnimated(boolean checked, boolean animate) {
        updateState(checked, animate);
    }

    @Override
    public boolean isChecked() {
        return state == STATE_ON || state == STATE_TOOGLE_ON;
    }


    @Override
    public void onAnimationEnd(Animator animator) {
        // Turns the transitional state into the settled one; this also runs when a cancel ends the
        // animator.
        if (state == STATE_TOOGLE_ON) {
            state = STATE_ON;
        } else if (state == STATE_TOOGLE_OFF) {
            state = STATE_OFF;
        }
        invalidate();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Toggling off maps the animator's 0 to 1 onto progress 1 to 0, so the knob moves back
        // toward the left.
        if (state == STATE_TOOGLE_ON) {
            progress = (Float) animator.getAnimatedValue();
        } else if (state == STATE_TOOGLE_OFF) {
            progress = 1 - (Float) animator.getAnimatedValue();
        }

        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onBitmap = ResourceUtils.getBitmap(R.drawable.icon_switch_on);
        offBitmap = ResourceUtils.getBitmap(R.drawable.icon_switch_off);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each bitmap is recycled only once, and onAttachedToWindow loads fresh ones if the view
        // is attached again.
        if (onBitmap != null && !onBitmap.isRecycled()) {
            onBitmap.recycle();
        }
        if (offBitmap != null && !offBitmap.isRecycled()) {
            offBitmap.recycle();
        }
    }


    /**
     * Reused by the pre-LOLLIPOP drawRoundRect calls, so drawing does not allocate a rectangle
     * each time.
     */
    RectF rectF = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // A disabled switch draws an opaque off-colored track with the on bitmap at the right end,
        // whatever its state; setColor here also resets the alpha left by an earlier draw.
        if (!isSwitchEnabled()) {
            paint.setColor(offColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
            } else {
                rectF.set(0, 0, width, height);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            }
            srcRect.set(0, 0, onBitmap.getWidth(), onBitmap.getHeight());
            dstRect.set(width - height + trackPadding, trackPadding, width - height + trackPadding + height - trackPadding * 2, height - trackPadding);
            canvas.drawBitmap(onBitmap, srcRect, dstRect, paint);
            return;
        }

        // The off and on layers cross-fade: at progress 0.25 the off layer gets alpha 191 and the
        // on layer 63.
        int alpha = (int) (255 * (1 - progress));
        paint.setColor(offColor);
        // setAlpha must follow setColor, because setColor also replaces the alpha.
        paint.setAlpha(alpha);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        } else {
            rectF.set(0, 0, width, height);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
        srcRect.set(0, 0, offBitmap.getWidth(), offBitmap.getHeight());
        // The knob's left edge slides from trackPadding to width minus height plus trackPadding;
        // with width 100, height 40 and padding 4 it runs from 4 to 64, giving a 32-pixel knob
        // that ends 4 pixels from the right edge.
        int offL = (int) ((width - height) * progress) + trackPadding;
        int offT = 0 + trackPadding;
        int offR = offL + height - trackPadding * 2;
        int offB = height - trackPadding;
        dstRect.set(offL, offT, offR, offB);
        canvas.drawBitmap(offBitmap, srcRect, dstRect, paint);

        // The on layer is drawn over the off layer at the complementary alpha, and the paint's
        // alpha also applies to the bitmap.
        alpha = (int) (255 * progress);
        paint.setColor(onColor);
        paint.setAlpha(alpha);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        } else {
            rectF.set(0, 0, width, height);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        }
        srcRect.set(0, 0, onBitmap.getWidth(), onBitmap.getHeight());
        // The on knob uses the off knob's rectangle, so both knobs fade in place while they slide
        // together.
        dstRect.set(offL, trackPadding, offR, height - trackPadding);
        canvas.drawBitmap(onBitmap, srcRect, dstRect, paint);
    }

    @Override
    public void setChecked(boolean b) {
        // Changes the state without animation.
        updateState(b, false);
    }

    @Override
    public void toggle() {
        // Animates toward the opposite of isChecked, so toggling during a run toward on turns the
        // switch back toward off.
        updateState(!isChecked(), true);
    }

}
