package com.dalsaria.palaemon.leanback;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The layout manager of a {@link BaseGridView}: a grid of numRows (or numColumns) lines that keeps
 * the selected item at the grid's alignment line, the way a TV row scrolls.
 */
public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
    private final BaseGridView gridView;
    int windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE;
    int windowAlignmentOffset;
    float windowAlignmentOffsetPercent = 50f;
    int itemAlignmentOffset;
    float itemAlignmentOffsetPercent = 50f;
    boolean itemAlignmentOffsetWithPadding;
    int focusScrollStrategy = BaseGridView.FOCUS_SCROLL_ALIGNED;
    int gravity;
    int horizontalSpacing;
    int verticalSpacing;
    private int focusPosition;
    private boolean pendingAlign;
    private boolean pendingSmooth;
    private int extraOffset;
    private int alignedPosition = RecyclerView.NO_POSITION;
    private int alignedStart;
    private boolean dispatching;
    private View selectedView;
    private com.dalsaria.palaemon.c.GridLayoutListener layoutListener;

    public GridLayoutManager(BaseGridView gridView) {
        super(gridView.getContext(), 1);
        this.gridView = gridView;
    }

    public void setNumRows(int numRows) {
        setSpanCount(Math.max(1, numRows));
    }

    /** The space between items along the rows, in pixels. */
    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        gridView.invalidateItemDecorations();
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        gridView.invalidateItemDecorations();
    }

    public void setScrollMode(int scrollMode) {
        focusScrollStrategy = scrollMode;
    }

    /** Moves the alignment line of the selected item by offset pixels. */
    public void setAlignmentOffset(int offset) {
        windowAlignmentOffset = offset;
        gridView.requestLayout();
    }

    /** Makes position the selected one without scrolling, as when a child takes focus itself. */
    public void setFocusPosition(int position) {
        updateSelection(findViewByPosition(position), position);
    }

    /** Sets the listener told of selection changes and of the selection being in place. */
    public void setGridLayoutListener(com.dalsaria.palaemon.c.GridLayoutListener listener) {
        layoutListener = listener;
    }

    /** The row (of a vertical grid) or column (of a horizontal one) the selected item is in. */
    public int getCurrentRow() {
        int position = getSelection();
        return position < 0 ? -1 : position / getSpanCount();
    }

    int getSelection() {
        int count = getItemCount();
        return count == 0 ? RecyclerView.NO_POSITION : Math.min(focusPosition, count - 1);
    }

    void setSelection(int position, boolean smooth) {
        extraOffset = 0;
        select(position, smooth);
    }

    public void smoothScrollToPositionWithOffset(int position, int subposition, boolean smooth, int offset) {
        extraOffset = offset;
        select(position, smooth);
    }

    private void select(int position, boolean smooth) {
        View view = findViewByPosition(position);
        if (view != null && gridView.hasFocus() && !view.hasFocus()) {
            focusPosition = position;
            view.requestFocus();
            return;
        }
        updateSelection(view, position);
        pendingAlign = true;
        pendingSmooth = smooth;
        if (view != null) {
            align(view, smooth);
        } else {
            scrollToPosition(position);
        }
    }

    /**
     * A listener that selects the same position again while it is being told (to scroll it, say)
     * is not told a second time, as in leanback.
     */
    private void updateSelection(View view, int position) {
        if (position == focusPosition && view == null) {
            return;
        }
        boolean changed = position != focusPosition;
        focusPosition = position;
        if (changed || view != null && !dispatching) {
            dispatching = true;
            selectedView = view;
            try {
                gridView.dispatchChildSelected(view, position, false);
            } finally {
                dispatching = false;
            }
        }
    }

    /** How far the grid must scroll for the view to sit on the alignment line. */
    int getScrollDelta(View view) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int size = horizontal ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int windowLine = (horizontal ? getPaddingLeft() : getPaddingTop()) + windowAlignmentOffset + extraOffset;
        if (windowAlignmentOffsetPercent >= 0) {
            windowLine += Math.round(size * windowAlignmentOffsetPercent / 100f);
        }
        int start = horizontal ? getDecoratedLeft(view) : getDecoratedTop(view);
        int itemSize = horizontal ? getDecoratedMeasuredWidth(view) : getDecoratedMeasuredHeight(view);
        int itemLine = start + itemAlignmentOffset;
        if (itemAlignmentOffsetWithPadding) {
            itemLine += horizontal ? view.getPaddingLeft() : view.getPaddingTop();
        }
        if (itemAlignmentOffsetPercent >= 0) {
            itemLine += Math.round(itemSize * itemAlignmentOffsetPercent / 100f);
        }
        return itemLine - windowLine;
    }

    private void align(View view, boolean smooth) {
        pendingAlign = false;
        int delta = getScrollDelta(view);
        boolean horizontal = getOrientation() == HORIZONTAL;
        alignedPosition = focusPosition;
        alignedStart = (horizontal ? getDecoratedLeft(view) : getDecoratedTop(view)) - delta;
        // As in leanback, the grid does not scroll past its ends to align an item.
        if (delta != 0 && (horizontal ? gridView.canScrollHorizontally(delta) : gridView.canScrollVertically(delta))) {
            if (smooth) {
                gridView.smoothScrollBy(horizontal ? delta : 0, horizontal ? 0 : delta);
            } else {
                gridView.scrollBy(horizontal ? delta : 0, horizontal ? 0 : delta);
            }
        }
        gridView.dispatchChildSelected(view, focusPosition, true);
        if (layoutListener != null) {
            layoutListener.onChildSelectedAndPositioned(this, focusPosition, 0);
        }
    }

    /**
     * As in leanback, the focused item stays where it was aligned when a layout moved it, as when
     * the row above it shrinks; so the rows that show around it stay attached.
     */
    private void keepAligned() {
        View view = findViewByPosition(alignedPosition);
        if (view != null && view.hasFocus() && alignedPosition == getSelection()
                && gridView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            boolean horizontal = getOrientation() == HORIZONTAL;
            int moved = (horizontal ? getDecoratedLeft(view) : getDecoratedTop(view)) - alignedStart;
            if (moved != 0) gridView.scrollBy(horizontal ? moved : 0, horizontal ? 0 : moved);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            keepAligned();
        }
    }

    /** As in leanback, the focused item stays laid out while the grid scrolls it into view. */
    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        View focused = getFocusedChild();
        if (focused != null) {
            OrientationHelper helper = OrientationHelper.createOrientationHelper(this, getOrientation());
            extraLayoutSpace[0] = Math.max(extraLayoutSpace[0], helper.getStartAfterPadding() - helper.getDecoratedStart(focused));
            extraLayoutSpace[1] = Math.max(extraLayoutSpace[1], helper.getDecoratedEnd(focused) - helper.getEndAfterPadding());
        }
    }

    /**
     * As in leanback, a grid that doesn't hold the focus offers only its selected item to a focus
     * search, so focus comes into it there and not at an item that shows behind another view.
     */
    @Override
    public boolean onAddFocusables(RecyclerView recyclerView, ArrayList<View> views, int direction, int focusableMode) {
        View selected = recyclerView.hasFocus() || focusScrollStrategy != BaseGridView.FOCUS_SCROLL_ALIGNED
                || recyclerView.getDescendantFocusability() == ViewGroup.FOCUS_BLOCK_DESCENDANTS
                ? null : findViewByPosition(getSelection());
        int count = views.size();
        if (selected != null) selected.addFocusables(views, direction, focusableMode);
        return views.size() > count;
    }

    @Override
    public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        int position = getPosition(child);
        if (position != RecyclerView.NO_POSITION && parent.isComputingLayout()) {
            // As in leanback, a child that holds focus while the grid lays out is selected after it.
            if (position != focusPosition) parent.post(() -> onRequestChildFocus(parent, state, child, focused));
            return true;
        }
        if (position != RecyclerView.NO_POSITION) {
            updateSelection(child, position);
            if (focusScrollStrategy == BaseGridView.FOCUS_SCROLL_ALIGNED) {
                align(child, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (layoutListener != null) {
            layoutListener.onLayoutCompleted(gridView, findFirstVisibleItemPosition(), getItemCount());
        }
        final View view = findViewByPosition(getSelection());
        if (view == null) {
            return;
        }
        if (view != selectedView) {
            // As in leanback, a layout that brings in another view at the selection tells the listeners, after it.
            gridView.post(() -> {
                if (view != selectedView && view == findViewByPosition(getSelection())) updateSelection(view, getSelection());
            });
        }
        if (!pendingAlign) {
            gridView.post(() -> {
                gridView.restoreRetainedFocus();
                keepAligned();
            });
            return;
        }
        pendingAlign = false;
        gridView.post(new Runnable() {
            @Override
            public void run() {
                if (gridView.hasFocus() && !view.hasFocus()) {
                    view.requestFocus();
                } else {
                    align(view, pendingSmooth);
                }
            }
        });
    }
}
