/*
 * Vertical focus list that tells a listener when focus leaves its items and when an up or down
 * move brings focus back. The first requestChildFocus with lastFocusedView null stores the view at
 * getSelectedPosition() and reports false. The next up or down focusSearch to a different view
 * reports true and clears that field, so each report alternates.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

public class FocusRecyclerView extends DBVerticalRecyclerView {

    public interface FocusStateListener {
        void onFocusStateChanged(boolean hasFocus);
    }

    private FocusStateListener focusStateListener;
    private View lastFocusedView;

    public FocusRecyclerView(Context context) {
        super(context);
        init();
    }

    public FocusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FocusRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Turning off child and padding clipping lets items draw past the list bounds, and a null
        // item animator disables change animations.
        setClipChildren(false);
        setClipToPadding(false);
        setItemAnimator(null);
    }

    public void setFocusStateListener(FocusStateListener l) {
        focusStateListener = l;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View nextFocus = super.focusSearch(focused, direction);
        // A search that returns the same view is no move, so it reports nothing.
        if (focusStateListener != null && nextFocus != focused) {
            if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {

                // Without a stored view no leave was reported, so no return is reported either.
                if (null != lastFocusedView) {
                    focusStateListener.onFocusStateChanged(true);
                    lastFocusedView = null;
                }
            }
        }

        return nextFocus;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        View view;
        if (null == lastFocusedView && null != focusStateListener) {
            int pos = getSelectedPosition();
            // If no view is laid out at the selected position, nothing is stored or reported, and
            // the next call tries again.
            view = getLayoutManager().findViewByPosition(pos);
            if (null != view) {
                lastFocusedView = view;
                focusStateListener.onFocusStateChanged(false);
            }
        }
        super.requestChildFocus(child, focused);
    }

    public void alignWindow(int paddingVer) {
        setItemAlignmentOffset(0);
        setItemAlignmentOffsetPercent(-1.0F);
        setItemAlignmentOffsetWithPadding(true);
        setWindowAlignmentOffset(paddingVer);
        setWindowAlignmentOffsetPercent(-1.0F);
        setWindowAlignment(0);
    }

    /**
     * Item and window offsets set by alignWindow are not reset here and stay in effect.
     */
    public void alignItemsCenter() {
        setItemAlignmentOffsetPercent(50);
        setWindowAlignmentOffsetPercent(50);
        setWindowAlignment(0);
    }
}
