/*
 * Clips a view's drawing to its own bounds with rounded corners. onSizeChanged rebuilds the clip
 * rectangle and path for each new size, and draw applies both around the normal drawing; with no
 * positive radius neither is built, so drawing stays unclipped.
 */
package com.dalsaria.leradlauncher.rom.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.view.GonView;
import com.ralrerix.launcher.home.R;

/**
 * <pre>
 *     desc    : 圆角裁剪的 View
 * </pre>
 */
public class RoundCornerView extends GonView {
    private float cornerRadius = 0;
    private RectF bounds;
    private Path clipPath;

    public RoundCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerView);
        // Reads the styleable's first attribute as an int, default 0, and scales it through
        // ScreenAdapter; a result of 0 or less disables clipping.
        cornerRadius = ScreenAdapter.getInstance().scale(typedArray.getInt(0, 0));
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        if (bounds == null || clipPath == null) {
            super.draw(canvas);
            return;
        }
        // save and restore keep the clip limited to this view's drawing.
        canvas.save();
        canvas.clipRect(bounds);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (cornerRadius <= 0) {
            return;
        }
        if (bounds == null) {
            // Existing bounds and path objects are reused on later size changes rather than
            // reallocated.
            bounds = new RectF(0, 0, w, h);
        } else {
            bounds.left = 0;
            bounds.top = 0;
            bounds.right = w;
            bounds.bottom = h;
        }
        if (clipPath == null) {
            clipPath = new Path();
        }
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
