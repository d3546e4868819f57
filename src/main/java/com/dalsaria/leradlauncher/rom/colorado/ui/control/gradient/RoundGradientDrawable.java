/*
 * Draws a filled rounded rectangle over the drawable's bounds, either in one color or with a
 * diagonal linear gradient from the top-left corner to the bottom-right corner. The constructor
 * decides once whether a gradient is used. onBoundsChange records the bounds and rebuilds the
 * gradient for them, and draw paints nothing until bounds with positive width and height have
 * arrived.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.gradient;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundGradientDrawable extends Drawable {

    int width;
    int height;
    int startColor;
    int endColor;
    boolean useGradient;
    LinearGradient gradient;
    float radius;

    Rect bounds;
    Paint paint;


    public RoundGradientDrawable(int color, float radius) {
        this(color, color, radius);
    }

    public RoundGradientDrawable(int startColor, int endColor, float radius) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        // Equal colors mean a solid fill, so the single-color constructor never installs a shader.
        this.useGradient = startColor != endColor;

        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    /**
     * With a shader set, the shader supplies the colors, while startColor's alpha still scales the
     * fill.
     */
    protected void drawRoundRect(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(startColor);
        if (useGradient) {
            paint.setShader(gradient);
        }
        canvas.drawRoundRect(getShapeRect(), radius, radius, paint);
    }

    /**
     * Subclasses can override this to draw a different area; each call makes a new RectF.
     */
    protected RectF getShapeRect() {
        return new RectF(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bounds == null) {
            return;
        }

        drawRoundRect(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        width = bounds.width();
        // Empty or inverted bounds keep the earlier bounds and gradient, so draw goes on using the
        // last valid size.
        if (width <= 0) {
            return;
        }

        height = bounds.height();
        if (height <= 0) {
            return;
        }

        this.bounds = bounds;
        // Follows the bounds, e.g. 200x100 bounds at (10,20) give a gradient from (10,20) to (210,120).
        gradient = new LinearGradient(bounds.left, bounds.top, bounds.left + width, bounds.top + height, startColor, endColor, Shader.TileMode.CLAMP);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // empty
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // empty
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
