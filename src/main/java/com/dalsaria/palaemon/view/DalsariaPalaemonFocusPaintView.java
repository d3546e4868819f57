/*
 * A focus-highlight view that hands all of its work to a PalaemonFocusPaintViewDelegate, which it
 * creates for itself when it is built. Each public method checks that the delegate exists and then
 * passes its arguments through unchanged, so the bitmap setup, focus movement and drawing logic
 * all live in the delegate. addPaintViewChild links child paint views to this view: the child is
 * registered with the delegate and gets the same delegate instance, so the parent and its children
 * draw from one shared state. When this view is detached, the delegate is notified after the
 * superclass has finished detaching.
 */
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsaria.palaemon.delegate.PalaemonFocusPaintViewDelegate;
import com.dalsaria.palaemon.model.FocusBgRes;
import com.dalsaria.palaemon.interfaces.PalaemonFocusPaintView;

public class DalsariaPalaemonFocusPaintView extends DalsariaPalaemonFocusPaint implements PalaemonFocusPaintView {

    /**
     * Only init assigns this field, and each constructor calls init after super(...), so it is
     * null while the superclass constructor runs; that is why every forwarding method checks it
     * first.
     */
    PalaemonFocusPaintViewDelegate mFocusPaintViewDelegate;


    /**
     * Binds the delegate to this view; the context argument is not read here.
     */
    private void init(Context context) {
        mFocusPaintViewDelegate = new PalaemonFocusPaintViewDelegate(this);
    }

    public DalsariaPalaemonFocusPaintView(Context context) {
        super(context, null);
        init(context);
    }

    public DalsariaPalaemonFocusPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DalsariaPalaemonFocusPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * The child is registered first and then given the delegate. If the delegate is null, neither
     * step happens, and the child's onDraw keeps drawing nothing.
     */
    public void addPaintViewChild(DalsariaPalaemonFocusPaintViewChild paintViewChild) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.addPaintChildView(paintViewChild);
            paintViewChild.setmFocusPaintViewDelegate(mFocusPaintViewDelegate);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This runs after super.onDetachedFromWindow(), so the delegate is notified once the view
        // has already been detached.
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.onDettachFromWindow();
        }
    }



    /**
     * super.onDraw is not called, so only the delegate paints. isDraw is the inherited flag that
     * tells the delegate whether to draw on this pass.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.onDraw(canvas,isDraw);
        }
    }

    // Drawing is done through the delegate in onDraw(Canvas)
    @Override
    public void onDraw(Canvas canvas, boolean draw) {}

    /**
     * The bitmap is passed to the delegate as given. This view neither keeps nor scales it.
     */
    public void setBitmapRect(Bitmap HorizontalSplicingBitmap) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setBitmapRect(HorizontalSplicingBitmap);
        }
    }

    public void setBitmapRound(Bitmap VerticalSplicingBitmap) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setBitmapRound(VerticalSplicingBitmap);
        }
    }

    /**
     * This method and setCurbmp(FocusBgRes) both pass the resource straight through. Any
     * difference in redraw behaviour between them is in the delegate.
     */
    public void setCurbmpInvalidate(FocusBgRes curbmp) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setCurbmpInvalidate(curbmp);
        }
    }

    /**
     * All moveFocus overloads forward without changing their arguments. They differ only in
     * whether a previous rectangle, an alpha value or a view with dx/dy offsets is supplied.
     */
    @Override
    public void moveFocus(@NonNull Rect curRect) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.moveFocus(curRect);
        }
    }

    @Override
    public void moveFocus(Rect lastRect, @NonNull Rect curRect) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.moveFocus(lastRect,curRect);
        }
    }

    @Override
    public void moveFocus(Rect lastRect, @NonNull Rect curRect, int alpha) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.moveFocus(lastRect,curRect,alpha);
        }
    }

    /**
     * The hide and show calls are forwarded as they are. The view passed to showFocusedViewMove
     * may be null.
     */
    @Override
    public void hideFocusedViewMove() {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.hideFocusedViewMove();
        }
    }

    @Override
    public void showFocusedViewMove(@Nullable View view) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.showFocusedViewMove(view);
        }
    }

    @Override
    public void moveFocus(@NonNull View curView , int dx, int dy) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.moveFocus(curView,dx,dy);
        }
    }



    /**
     * This older overload takes a single bitmap in place of a FocusBgRes.
     */
    @Deprecated
    public void setCurbmp(Bitmap leftTopBitmap) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setCurbmp(leftTopBitmap);
        }
    }

    public void setCurbmp(FocusBgRes curbmp) {
        if (mFocusPaintViewDelegate != null) {
            mFocusPaintViewDelegate.setCurbmp(curbmp);
        }
    }

    /**
     * Kept for older callers. The eight values are wrapped in a FocusBgRes of
     * DrawType.eight in parameter order (rectLeft, rectRight, rectTop, rectBottom), then applied
     * through setCurbmp(FocusBgRes).
     */
    @Deprecated
    public void setCurbmp(int left, int top, int right,
            int bottom, int rectLeft, int rectRight, int rectTop, int rectBottom) {
        // The delegate is checked before the FocusBgRes is built, so nothing is allocated when
        // there is no delegate. setCurbmp(FocusBgRes) then checks it again.
        if (mFocusPaintViewDelegate != null) {
            setCurbmp(new FocusBgRes(PalaemonFocusPaintViewDelegate.DrawType.eight, left,top,
                    right, bottom 
                    ,rectLeft,rectRight,rectTop,rectBottom));
        }
    }
}
