/*
 * The frame's content is drawn into an offscreen layer. When enabled, a gradient rect with DST_IN
 * is then drawn over a strip at the left edge, so the layer's alpha there fades from nothing up to
 * the gradient colour's alpha. The strip width and colour come from attribute indexes 1 and 0,
 * with 25 before scaling as the default width.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

/**
 * Frame layout that can fade out its left edge with a gradient mask.
 */
public class XBlurFrameLayout extends XFrameLayout {
    private Paint blurPaint;
    private int blurRadius, gradientColor;
    private int width;
    private int height;
    private boolean blurEnabled;

    public XBlurFrameLayout(Context context, AttributeSet attr) {
        super(context, attr);
        initAttributes2(context, attr);
    }

    private void initAttributes2(Context context, AttributeSet attr) {
        setClipToPadding(false);
        setClipChildren(false);
        blurPaint = new Paint();
        blurPaint.setAntiAlias(true);
        // DST_IN keeps the pixels already in the layer and multiplies their alpha by the paint's
        // alpha, so the rect erases instead of painting.
        blurPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        if (null != attr) {
            TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.r);
            try {
                blurRadius = ResourceUtils.scaleSize(ta.getInt(1, 25));
                gradientColor = ta.getResourceId(0, R.color._00000000);
            } catch (Exception ignored) {
            } finally {
                if (null != ta) {
                    ta.recycle();
                }
            }

            // The gradient runs from transparent at x 0 to gradientColor at x blurRadius, and
            // CLAMP holds the end colours past those points. If blurRadius came to 30, content at
            // x 15 keeps half of the colour's alpha fraction.
            blurPaint.setShader(
                    new LinearGradient(0, 0, blurRadius, 0, Color.TRANSPARENT, ResourceUtils.getColor(gradientColor), Shader.TileMode.CLAMP)
            );

        } else {
            blurRadius = ResourceUtils.scaleSize(25);
            gradientColor = R.color._00000000;
        }
    }


    public void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
    }


    @Override
    public void draw(Canvas canvas) {
        // The layer limits DST_IN to this view's own pixels, not what lies behind it. It is sized
        // from the values kept by onSizeChanged, and restore composites it back.
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        if (blurEnabled) {
            // The strip spans the full height and blurRadius from the left; content to its right
            // stays as drawn.
            canvas.drawRect(0, 0, blurRadius, height, blurPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
