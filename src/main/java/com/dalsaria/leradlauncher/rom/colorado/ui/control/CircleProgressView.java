/*
 * Draws a filled rounded rectangle with a circular hole through its centre. Inside the hole it
 * draws a pie of the same color covering the part of the circle that progress has not reached. The
 * hole is cut in an offscreen layer, and radii, color, corner radius, max and starting progress
 * come from XML attributes, with the lengths scaled for the screen.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

public class CircleProgressView extends DBView {


    private Paint paint;
    private int cornerRadius;//圆角半径
    private RectF bounds;
    private RectF arcBounds;
    private PaintFlagsDrawFilter drawFilter;//抗锯齿过滤器
    private int color;//进度条颜色
    private Xfermode clearMode;//颜色混合模式
    private int outerRadius;//外圆半径
    private int max;//最大值
    private int progress;//进度
    private int innerRadius;//内圆半径

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readAttributes(context, attrs);
        initPaints();
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        // Indices: 4 inner radius, 3 outer radius, 2 color, 5 corner radius, 0 max, 1 progress. If
        // reading throws, values read before the failure are kept and the rest stay zero.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.d, 0, 0);


        try {
            innerRadius = a.getInt(4, 10);
            outerRadius = a.getInt(3, 20);
            color = a.getColor(2, 0xffff0000);
            cornerRadius = a.getInt(5, 5);
            max = a.getInt(0, 100);
            progress = a.getInt(1, 0);
        } catch (Exception e) {
        } finally {
            a.recycle();
        }

        innerRadius = ResourceUtils.scaleX(innerRadius);
        outerRadius = ResourceUtils.scaleX(outerRadius);
        cornerRadius = ResourceUtils.scaleX(cornerRadius);
    }


    private void initPaints() {
        paint = new Paint();
        arcBounds = new RectF();
        bounds = new RectF();

        Path path = new Path();

        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        clearMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        paint.setAntiAlias(true);
        paint.setDither(true);

        // Drawing into this layer means DST_OUT erases only the rectangle just drawn, not what
        // lies behind the view; restoreToCount then composites the holed rectangle onto the
        // canvas.
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);


        bounds.set(0, 0, getWidth(), getHeight());
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);


        arcBounds.set(getWidth() / 2 - outerRadius,
                getHeight() / 2 - outerRadius,
                getWidth() / 2 + outerRadius,
                getHeight() / 2 + outerRadius);

        // DST_OUT with an opaque source clears the destination wherever the circle falls, leaving
        // a hole of outerRadius.
        paint.setXfermode(clearMode);
        paint.setColor(0xffffffff);
        canvas.drawArc(arcBounds, 0, 360, true, paint);


        canvas.restoreToCount(save);

        // Cleared so the pie below and the next frame's rectangle draw normally instead of
        // erasing.
        paint.setXfermode(null);


        if (progress < 0)
            return;

        paint.setStyle(Paint.Style.FILL);
        arcBounds.set(getWidth() / 2 - innerRadius,
                getHeight() / 2 - innerRadius,
                getWidth() / 2 + innerRadius,
                getHeight() / 2 + innerRadius);

        paint.setColor(color);

        // The sweep progress / max * 360 - 360 is never positive for progress up to max, so the
        // pie runs counterclockwise from 12 o'clock. Progress 25 of 100 gives -270 degrees, and
        // progress equal to max gives 0.
        canvas.drawArc(arcBounds, -90, (float) progress / max * 360 - 360, true, paint);

    }
}
