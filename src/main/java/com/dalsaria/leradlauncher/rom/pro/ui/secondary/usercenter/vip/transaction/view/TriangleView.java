/*
 * Fills a right triangle in a fixed colour with corners at the top-left, top-right and
 * bottom-right of the view, so the right angle sits at the top-right. Its size comes from
 * getGonWidth and getGonHeight, read once in init, and onDraw traces the path from those stored
 * values.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.view.GonView;
import com.yangqi.rom.launcher.free.R;

public class TriangleView extends GonView {
    private Paint paint;
    private Path path;
    private int width;
    private int height;

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getContext().getResources().getColor(R.color.FFB33638));
        path = new Path();
        paint.setStyle(Paint.Style.FILL);
        width = getGonWidth();
        height = getGonHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
