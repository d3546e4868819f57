/*
 * Draws a horizontal bar: the back drawable fills the whole view and the front drawable is clipped
 * to progress / max of the width. Both drawables fall back to the shape resources when no ids are
 * given or an id is -1. progress is kept at or below max both when set and at each draw, since
 * setMax can lower the limit later. Nothing is drawn while max is 0, which it is until setMax is
 * called.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import com.dalsaria.palaemon.view.DBView;
import com.yangqi.rom.launcher.free.R;

/**
 * Description : progressbar
 */
public class ProgressBarView extends DBView {


    private Drawable backDrawable, frontDrawable;
    private Rect bounds;

    private int backResId = -1, frontResId = -1;

    private long progress = 0L, max = 0L;

    public ProgressBarView(Context context) {
        super(context);

        loadDrawables(context);
    }


    public ProgressBarView(Context context, int backResId, int frontResId) {
        super(context);

        this.backResId = backResId;
        this.frontResId = frontResId;

        loadDrawables(context);
    }

    private void loadDrawables(Context context) {
        if (-1 == backResId)
            backResId = R.drawable.shape_progress_back;

        if (-1 == frontResId)
            frontResId = R.drawable.shape_progress_front;

        Resources resources = context.getResources();
        backDrawable = resources.getDrawable(backResId);
        frontDrawable = resources.getDrawable(frontResId);

        bounds = new Rect();
    }


    public long getProgress() {
        return progress;
    }

    public long getMax() {
        return max;
    }

    public void setProgress(long progress) {
        // Only the upper bound is enforced; a negative value gives an empty clip and no front
        // drawable.
        this.progress = progress > max ? max : progress;
        invalidate();
    }

    public void setMax(long max) {
        // Neither clamps the current progress nor redraws.
        this.max = max;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (-1 == backResId || -1 == frontResId || max == 0)
            return;

        int width = getWidth();
        int height = getHeight();

        bounds.left = 0;
        bounds.top = 0;
        bounds.right = width;
        bounds.bottom = height;

        backDrawable.setBounds(bounds);
        backDrawable.draw(canvas);

        frontDrawable.setBounds(bounds);

        progress = progress > max ? max : progress;

        canvas.save();
        // Example: width 200, progress 30 and max 100 give a clip 60 px wide.
        canvas.clipRect(0, 0, getWidth() * progress / max, getHeight(), Region.Op.INTERSECT);

        frontDrawable.draw(canvas);

        canvas.restore();


    }

    @Override
    public void setBackground(Drawable background) {
        // Replaces the bar's back drawable instead of the view's own background.
        this.backDrawable = background;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        this.backDrawable = background;
    }
}
