package com.dalsaria.palaemon.model;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;

/**
 * The focus frame drawn around a focused view: a nine-patch-like sheet in resource resId, cut as
 * drawType says. frameWidth and frameHeight are the corner piece, sheetWidth the width of the
 * whole sheet, and the insets how far the frame reaches out past the view, in design pixels.
 */
public class FocusBgRes {
    public PalaemonFocusPaintViewDelegate.DrawType drawType;
    public int resId;
    public int frameWidth;
    public int sheetWidth;
    public int frameHeight;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    /** 1 or 2 to draw a bitmap handed to the delegate beforehand instead of resId; 0 for none. */
    private int bitmapIndex;

    public FocusBgRes(PalaemonFocusPaintViewDelegate.DrawType drawType, int resId, int frameWidth, int sheetWidth,
                      int frameHeight, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        this.drawType = drawType;
        this.resId = resId;
        this.frameWidth = frameWidth;
        this.sheetWidth = sheetWidth;
        this.frameHeight = frameHeight;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
    }

    public int getBitmapIndex() {
        return bitmapIndex;
    }

    /** Picks a preloaded bitmap of the paint view: 1 or 2, or 0 to use resId. */
    public void setMode(int mode) {
        this.bitmapIndex = mode;
    }

    /** A frame that draws nothing has nothing to animate, so it jumps. */
    public boolean isAnimated() {
        return drawType != PalaemonFocusPaintViewDelegate.DrawType.zero;
    }
}
