/*
 * Draws a circular download indicator: a full ring in the track colour with a progress arc on top.
 * setProgress takes a fraction, where 1 gives a full turn, and redraws. setCompleted switches the
 * arc from a two-colour gradient to one solid colour. The gradient is rebuilt in onSizeChanged so
 * that it spans the view's actual size.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.yangqi.rom.launcher.free.R;

public class DownloadCircleProgress extends XView {
    private Paint trackPaint;
    private Paint progressPaint;

    private int strokeWidth;

    private int trackColor;

    private RectF arcRect;

    private LinearGradient gradient;
    private boolean completed;
    private float progress;

    public DownloadCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        Resources resources = getResources();

        // The stroke is 6 units scaled to the screen. It sets both the ring width and the inset
        // used in onDraw.
        strokeWidth = ScreenAdapter.getInstance().scaleX(6);

        trackColor = resources.getColor(R.color.CCFFFFFF);

        arcRect = new RectF();

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // This gradient spans 0,0 to 0,0, and onSizeChanged replaces it with one that spans the
        // view.
        gradient = new LinearGradient(0, 0, 0, 0, resources.getColor(R.color.FF2FA0E3),
                resources.getColor(R.color.FF1CC2C1), Shader.TileMode.CLAMP);

        progressPaint.setShader(gradient);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Resources resources = getResources();
        // Spans the gradient diagonally from the top left to the bottom right of the new size.
        gradient = new LinearGradient(0, 0, w, h, resources.getColor(R.color.FF2FA0E3),
                resources.getColor(R.color.FF1CC2C1), Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);
    }

    public void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
        trackPaint.setColor(trackColor);
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();

        // Integer halves of the width and height give the centre, and the radius is half the width
        // minus the stroke.
        canvas.drawCircle(w / 2, h / 2, w / 2 - strokeWidth, trackPaint);

        // The arc box is inset by the stroke on every side. For example, a view 100 wide with
        // stroke 6 gives a box from 6 to 94.
        arcRect.set(strokeWidth, strokeWidth,
                w - strokeWidth, h - strokeWidth);

        if (!completed) {
            // The shader is set again on each draw because the completed branch removes it.
            progressPaint.setShader(gradient);
            if (progress > 0) {
                // Starts at -90 degrees, the top, and sweeps 360 times the progress clockwise. For
                // example, progress 0.25 draws a quarter arc from the top to the right, and zero
                // or less draws nothing.
                canvas.drawArc(arcRect, -90,
                        360 * progress, false, progressPaint);
            }
        } else {
            progressPaint.setShader(null);
            // With the shader gone, the arc takes this solid colour, and it keeps the same sweep
            // as before completion.
            progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.FEFFFFFF));
            if (progress > 0) {
                canvas.drawArc(arcRect, -90,
                        360 * progress, false, progressPaint);
            }
        }


    }
}
