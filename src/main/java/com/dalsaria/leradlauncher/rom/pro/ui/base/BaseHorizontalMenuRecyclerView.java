/*
 * Horizontal menu list that keeps at most one item marked selected, tracked in selectedMenuItem.
 * Selection moves when a child view holder holding focus is selected. It is seeded from the
 * selected position when focus first enters and cleared when focus leaves up or down. Listeners
 * must be added with addOnChildViewHolderSelectedListener, because
 * setOnChildViewHolderSelectedListener throws.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

/**
 * desc   : 横向菜单列表
 */
public class BaseHorizontalMenuRecyclerView extends XHorizontalRecyclerView {
    public static final String TAG = BaseHorizontalMenuRecyclerView.class.getSimpleName();
    /**
     * The item currently marked selected, or null after focus left vertically; only
     * FocusableItemLayout items are tracked.
     */
    private FocusableItemLayout selectedMenuItem;

    public BaseHorizontalMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelectedListener();
    }

    private void initSelectedListener() {
        OnChildViewHolderSelectedListener listener = new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                if (child != null && child.itemView != null && child.itemView instanceof FocusableItemLayout) {
                    FocusableItemLayout itemLayout = (FocusableItemLayout) child.itemView;
                    // Selection changes on an item that does not contain the focused view are
                    // ignored, so the marked item follows focus only.
                    if (itemLayout.findFocus() == null) {
                        return;
                    }
                    // The previous item is cleared before the new one is marked, so two items are
                    // never selected at once.
                    if (selectedMenuItem != null && selectedMenuItem != itemLayout) {
                        selectedMenuItem.setSelectedState(false);
                    }
                    itemLayout.setSelectedState(true);
                    selectedMenuItem = itemLayout;
                }
            }
        };

        addOnChildViewHolderSelectedListener(listener);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View v = super.focusSearch(focused, direction);
        // Leaving the row up or down calls onFocusLost on the marked item and forgets it, so the
        // next requestChildFocus seeds it again from the selected position; left and right moves
        // keep it.
        if (v != focused && (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN)) {
            //移除选中
            if (selectedMenuItem != null) {
                selectedMenuItem.onFocusLost();
                selectedMenuItem = null;
            }
        }
        return v;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (selectedMenuItem == null) { // 尚无选中项时，选中当前位置的菜单项
            // The lookup returns null if the item at the selected position is not laid out, and
            // then nothing is marked until a selection event arrives.
            View selectedView = getLayoutManager().findViewByPosition(getSelectedPosition());
            if (selectedView != null && selectedView instanceof FocusableItemLayout) {
                selectedMenuItem = (FocusableItemLayout) selectedView;
                selectedMenuItem.setSelectedState(true);
            }
        }
        super.requestChildFocus(child, focused);
    }

    @Override
    public void setOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        super.setOnChildViewHolderSelectedListener(listener);
        // super runs before the throw, so the listener is still set when the exception reaches the
        // caller.
        throw new RuntimeException("please use addOnChildViewHolderSelectedListener");
    }
}
