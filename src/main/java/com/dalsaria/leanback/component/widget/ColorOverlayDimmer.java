package com.dalsaria.leanback.component.widget;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The colour a row is dimmed with while it is not selected.
 */
public final class ColorOverlayDimmer {
    private final Paint paint = new Paint();

    public ColorOverlayDimmer(int color, float alpha) {
        paint.setColor(Color.argb(Math.round(255 * alpha), Color.red(color), Color.green(color), Color.blue(color)));
    }

    public Paint getPaint() {
        return paint;
    }
}
