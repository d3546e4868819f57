/*
 * Draws a filled, anti-aliased circle in a fixed color resource, centered in the view and as large
 * as the smaller dimension allows, beneath whatever the DBView superclass draws.
 */
package com.dalsaria.leradlauncher.rom.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

public class CircleView extends DBView {
    private PaintFlagsDrawFilter drawFilter;
    private Paint paint;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(ResourceUtils.getColor(getContext(), R.color.FF2FA0E3));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Applied to the canvas in onDraw, this filter adds the anti-alias flag to every paint
        // drawn on that canvas, not only this one.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // The halves use integer division: a 101 by 60 view gives center (50, 30) and radius
        // min(50, 30) = 30.
        int measuredWidth = getMeasuredWidth() / 2, measuredHeight = getMeasuredHeight() / 2;
        canvas.drawCircle(measuredWidth, measuredHeight, Math.min(measuredWidth, measuredHeight), paint);
        // Called after the circle so that superclass content is painted on top of it.
        super.onDraw(canvas);
    }
}
