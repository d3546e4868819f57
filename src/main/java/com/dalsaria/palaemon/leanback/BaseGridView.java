package com.dalsaria.palaemon.leanback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.gonzalez.view.GonRecyclerView;
import com.dalsaria.palaemon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView for the D-pad, sized in design pixels: it keeps a selected position that follows
 * focus, tells its listeners when it changes, and scrolls the selected item to the window
 * alignment line.
 */
public abstract class BaseGridView extends GonRecyclerView {
    public static final int FOCUS_SCROLL_ALIGNED = 0;
    public static final int FOCUS_SCROLL_ITEM = 1;
    public static final int FOCUS_SCROLL_PAGE = 2;
    public static final int WINDOW_ALIGN_LOW_EDGE = 1;
    public static final int WINDOW_ALIGN_HIGH_EDGE = 1 << 1;
    public static final int WINDOW_ALIGN_BOTH_EDGE = WINDOW_ALIGN_LOW_EDGE | WINDOW_ALIGN_HIGH_EDGE;
    public static final int WINDOW_ALIGN_NO_EDGE = 0;
    public static final float WINDOW_ALIGN_OFFSET_PERCENT_DISABLED = -1;
    public static final float ITEM_ALIGN_OFFSET_PERCENT_DISABLED = -1;

    /** Lets a key go elsewhere before the grid handles it. */
    public interface OnKeyInterceptListener {
        boolean onInterceptKeyEvent(KeyEvent event);
    }

    /** Gets the keys that neither the grid nor its children used. */
    public interface OnUnhandledKeyListener {
        boolean onUnhandledKey(KeyEvent event);
    }

    protected final GridLayoutManager mLayoutManager;
    private final List<OnChildViewHolderSelectedListener> selectedListeners = new ArrayList<>();
    private OnChildSelectedListener childSelectedListener;
    private OnKeyInterceptListener keyInterceptListener;
    private OnUnhandledKeyListener unhandledKeyListener;
    private boolean scrollEnabled = true;
    private boolean retainingFocus;
    private boolean focusRetained;

    public BaseGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutManager = new GridLayoutManager(this);
        setLayoutManager(mLayoutManager);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setHasFixedSize(true);
        setChildrenDrawingOrderEnabled(true);
        setItemAnimator(null);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // Spacing goes between items, so the first of each line gets none before it.
                int position = parent.getChildAdapterPosition(view);
                int lines = mLayoutManager.getSpanCount();
                boolean firstInLine = position < 0 || position / lines == 0;
                boolean firstInCross = position < 0 || position % lines == 0;
                if (mLayoutManager.getOrientation() == HORIZONTAL) {
                    outRect.left = firstInLine ? 0 : mLayoutManager.horizontalSpacing;
                    outRect.top = firstInCross ? 0 : mLayoutManager.verticalSpacing;
                } else {
                    outRect.top = firstInLine ? 0 : mLayoutManager.verticalSpacing;
                    outRect.left = firstInCross ? 0 : mLayoutManager.horizontalSpacing;
                }
            }
        });
    }

    /** Reads the spacing between items, in design pixels, from the layout. */
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseGridView);
        try {
            setHorizontalSpacing(ScreenAdapter.getInstance().scaleX(a.getInt(R.styleable.BaseGridView_pal_space_Horizontal, 0)));
            setVerticalSpacing(ScreenAdapter.getInstance().scaleY(a.getInt(R.styleable.BaseGridView_pal_space_vertical, 0)));
        } finally {
            a.recycle();
        }
    }

    public void setHorizontalSpacing(int spacing) {
        mLayoutManager.setHorizontalSpacing(spacing);
    }

    public int getHorizontalSpacing() {
        return mLayoutManager.horizontalSpacing;
    }

    public void setVerticalSpacing(int spacing) {
        mLayoutManager.setVerticalSpacing(spacing);
    }

    public int getVerticalSpacing() {
        return mLayoutManager.verticalSpacing;
    }

    public void setItemSpacing(int spacing) {
        setHorizontalSpacing(spacing);
        setVerticalSpacing(spacing);
    }

    public void setOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        selectedListeners.clear();
        if (listener != null) {
            selectedListeners.add(listener);
        }
    }

    public void addOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        selectedListeners.add(listener);
    }

    public void removeOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        childSelectedListener = listener;
    }

    public void setOnKeyInterceptListener(OnKeyInterceptListener listener) {
        keyInterceptListener = listener;
    }

    public void setOnUnhandledKeyListener(OnUnhandledKeyListener listener) {
        unhandledKeyListener = listener;
    }

    /** Called by the layout manager when the selection moves. */
    void dispatchChildSelected(View view, int position, boolean positioned) {
        ViewHolder holder = view == null ? null : getChildViewHolder(view);
        if (!positioned && childSelectedListener != null) {
            childSelectedListener.onChildSelected(this, view, position, holder == null ? NO_ID : holder.getItemId());
        }
        for (OnChildViewHolderSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (positioned) {
                listener.onChildViewHolderSelectedAndPositioned(this, holder, position, 0);
            } else {
                listener.onChildViewHolderSelected(this, holder, position, 0);
            }
        }
    }

    public int getSelectedPosition() {
        return mLayoutManager.getSelection();
    }

    /** Selects the item, scrolling to it at once; it takes focus if the grid holds focus. */
    public void setSelectedPosition(int position) {
        mLayoutManager.setSelection(position, false);
    }

    public void setSelectedPositionSmooth(int position) {
        mLayoutManager.setSelection(position, true);
    }

    public void setSelectedPosition(int position, int scrollExtra) {
        setSelectedPosition(position);
    }

    public void setWindowAlignment(int windowAlignment) {
        mLayoutManager.windowAlignment = windowAlignment;
        requestLayout();
    }

    public void setWindowAlignmentOffset(int offset) {
        mLayoutManager.windowAlignmentOffset = offset;
        requestLayout();
    }

    public void setWindowAlignmentOffsetPercent(float percent) {
        mLayoutManager.windowAlignmentOffsetPercent = percent;
        requestLayout();
    }

    public void setItemAlignmentOffset(int offset) {
        mLayoutManager.itemAlignmentOffset = offset;
        requestLayout();
    }

    public void setItemAlignmentOffsetPercent(float percent) {
        mLayoutManager.itemAlignmentOffsetPercent = percent;
        requestLayout();
    }

    public void setItemAlignmentOffsetWithPadding(boolean withPadding) {
        mLayoutManager.itemAlignmentOffsetWithPadding = withPadding;
        requestLayout();
    }

    public void setFocusScrollStrategy(int scrollStrategy) {
        mLayoutManager.focusScrollStrategy = scrollStrategy;
    }

    public void setGravity(int gravity) {
        mLayoutManager.gravity = gravity;
        requestLayout();
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setFocusSearchDisabled(boolean disabled) {
        setDescendantFocusability(disabled ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }

    public void setAnimateChildLayout(boolean animate) {
        setItemAnimator(animate ? new androidx.recyclerview.widget.DefaultItemAnimator() : null);
    }

    public void setPruneChild(boolean pruneChild) {
        setItemViewCacheSize(pruneChild ? 2 : 20);
    }

    public void setChildrenVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    /** Where the view is against the alignment line: offsets[0] horizontally, offsets[1] vertically. */
    public void getViewSelectedOffsets(View view, int[] offsets) {
        int delta = mLayoutManager.getScrollDelta(view);
        if (mLayoutManager.getOrientation() == HORIZONTAL) {
            offsets[0] = delta;
            offsets[1] = 0;
        } else {
            offsets[0] = 0;
            offsets[1] = delta;
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        if (scrollEnabled) {
            super.scrollBy(x, y);
        }
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        if (scrollEnabled) {
            super.smoothScrollBy(dx, dy);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyInterceptListener != null && keyInterceptListener.onInterceptKeyEvent(event)) {
            return true;
        }
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        return unhandledKeyListener != null && unhandledKeyListener.onUnhandledKey(event);
    }

    /**
     * As in leanback, a focus search that would leave the grid along its orientation keeps the
     * focus at the grid's end (no focus-out is allowed there); across it, the focus may leave.
     */
    @Override
    public View focusSearch(View focused, int direction) {
        View found = super.focusSearch(focused, direction);
        boolean along = mLayoutManager.getOrientation() == HORIZONTAL
                ? direction == FOCUS_LEFT || direction == FOCUS_RIGHT : direction == FOCUS_UP || direction == FOCUS_DOWN;
        return along && found != null && findContainingItemView(found) == null ? focused : found;
    }

    /**
     * As in leanback, a focused child that a layout removes (as when the adapter changed all its
     * rows) leaves the focus with the grid rather than with the window's first view; the layout
     * gives it back to the selected child.
     */
    @Override
    public void removeViewAt(int index) {
        if (getChildAt(index).hasFocus() && isFocusable()) {
            retainingFocus = true;
            requestFocus();
            retainingFocus = false;
            focusRetained = isFocused();
        }
        super.removeViewAt(index);
    }

    /** After a layout: the focus that the grid kept for a removed child goes to the selected one. */
    void restoreRetainedFocus() {
        if (focusRetained && isFocused()) {
            requestFocus();
        }
        focusRetained = false;
    }

    /** Focus comes back to the selected child rather than the first one. */
    @Override
    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        if (retainingFocus) {
            return false;
        }
        View selected = mLayoutManager.findViewByPosition(getSelectedPosition());
        if (selected != null && selected.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    /** The selected child draws last, so that its focus scale covers its neighbours. */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        View selected = mLayoutManager.findViewByPosition(getSelectedPosition());
        int selectedIndex = selected == null ? -1 : indexOfChild(selected);
        if (selectedIndex < 0) {
            return i;
        }
        if (i < selectedIndex) {
            return i;
        }
        return i < childCount - 1 ? i + 1 : selectedIndex;
    }
}
