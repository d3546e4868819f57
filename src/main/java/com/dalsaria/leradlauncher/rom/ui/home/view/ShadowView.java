/*
 * Draws a rounded shape whose fill is transparent, so what shows on screen comes from the shadow
 * layer that is set up once the view's size is known.
 */
package com.dalsaria.leradlauncher.rom.ui.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ShadowView extends View {
    private Paint shadowPaint;
    private int cornerRadius;
    private RectF bounds;

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps drawing in software, which setShadowLayer needs for shapes other than text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);  // 禁用硬件加速

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Relies on onSizeChanged having set bounds, which happens when the view is laid out
        // before it is first drawn.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 设置阴影参数
        shadowPaint.setShadowLayer(20f, 4f, 3f, 0x33121212);
        // Half the shorter side rounds the ends fully; for example, at 200×100 the radius is 50
        // and the rectangle spans 25–175 by 25–75.
        cornerRadius = Math.min(w, h) / 2;
        // The 25 px inset on every side leaves room for the 20 px blur and the 4/3 px offset.
        bounds = new RectF(25, 25, w - 25, h - 25);
    }
}
