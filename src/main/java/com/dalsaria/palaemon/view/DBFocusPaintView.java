/*
 * View that owns a PalaemonFocusPaintViewDelegate and paints the focus highlight through it. Each
 * public setter checks the delegate for null and passes its arguments to one delegate method,
 * covering immediate or animated rect moves, bitmaps, background config and the focused view.
 * Overlays that find this view as the last child of an ancestor register through
 * attachFocusOverlay and then draw with the same delegate. Detaching from the window recycles the
 * delegate.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;
import com.dalsaria.palaemon.model.FocusBgRes;

public class DBFocusPaintView extends DBBaseView {

    PalaemonFocusPaintViewDelegate delegate;


    public DBFocusPaintView(Context context) {
        // No attributes are passed, so this view is configured only through its setters.
        super(context, null);
        initDelegate(context);
    }

    private void initDelegate(Context context) {

        delegate = new PalaemonFocusPaintViewDelegate(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (delegate != null) {
            delegate.drawIfEnabled(canvas, drawEnabled);
        }
    }


    public void attachFocusOverlay(DBFocusOverlayView overlay) {
        if (delegate != null) {
            // The overlay is added to the delegate and also given the delegate, so the paint view
            // and the overlay share one delegate.
            delegate.addFocusable(overlay);
            overlay.setDelegate(delegate);
        }
    }

    public void dismiss() {
        if (delegate != null) {
            delegate.hide();
        }
    }

    public void setFocusRect(Rect r) {
        if (delegate != null) {
            delegate.moveFocusTo(r);
        }
    }

    public void setFocusRects(Rect from,
                              Rect to) {
        if (delegate != null) {
            // from and to are passed as given, and the delegate animates between them.
            delegate.animateFocusTo(from, to);
        }
    }

    public void setFocusRectsWithOffset(Rect from,
                                        Rect to,
                                        int offset) {
        if (delegate != null) {
            delegate.moveFocusAnimated(from, to, offset);
        }
    }


    public void setFocusOffset(View child,
                               int offset,
                               final int duration) {
        if (delegate != null) {
            // The child, offset and duration are passed unchanged, and the delegate decides how
            // the offset applies to the child.
            delegate.updateFocus(child, offset, duration);
        }
    }


    public void setFocusBitmap(Bitmap bitmap) {
        if (delegate != null) {
            delegate.setFirstBitmap(bitmap);
        }
    }


    public void setFocusShadowBitmap(Bitmap bitmap) {
        if (delegate != null) {
            delegate.setSecondBitmap(bitmap);
        }
    }


    public void setFocusBgRes(FocusBgRes res) {
        if (delegate != null) {
            delegate.applyConfig(res);
        }
    }


    public void setFocusView(View focusView) {
        if (delegate != null) {
            delegate.setFocusedView(focusView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (delegate != null) {
            // The delegate releases its resources only after the superclass has handled its own
            // detach.
            delegate.recycle();
        }
    }
}
