/*
 * Draws a translucent white filled circle behind whatever the image view draws, sized to the view.
 * onSizeChanged stores the center and radius that onDraw later reads, so the circle follows each
 * new layout size.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;

public class CircleBgImageView extends XImageView {
    private int radius;
    private Paint paint;
    private float centerX;
    private float centerY;

    public CircleBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#80FFFFFF")); // 背景颜色
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is painted before super.onDraw so the image lands on top of it.
        canvas.drawCircle(centerX, centerY, radius, paint); // 绘制圆形背景
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 计算圆心坐标
        centerX = w / 2;
        // For w=200 and h=120 the center is (100, 60) and the radius is 60, half the shorter side,
        // so the circle fits both dimensions.
        centerY = h / 2;
        // 计算半径
        radius = Math.min(w, h) / 2;
    }
}
