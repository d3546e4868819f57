package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps one item of a row highlighted as the selected one, and may dim the row's other items.
 */
public class FocusHighlightHelper {
    private SelectionSwitcher.ViewHolderListener listener;
    private boolean dimFocus;
    private ViewGroup root;
    private PresenterSelector selector;
    private View selectedView;

    public void setListener(SelectionSwitcher.ViewHolderListener listener) {
        this.listener = listener;
    }

    /** With dimming, the items that are not highlighted are drawn faded. */
    public void setDimFocus(boolean dimFocus) {
        this.dimFocus = dimFocus;
    }

    public void init(ViewGroup root, PresenterSelector selector) {
        this.root = root;
        this.selector = selector;
    }

    /** Highlights the item view of the grid, if its item has a presenter in the selector. */
    public void select(boolean selected, ViewGroup grid, View itemView, Object item) {
        if (selector != null && item != null && selector.getPresenter(item) == null) {
            unselect(selected);
            return;
        }
        if (selectedView != null && selectedView != itemView) {
            selectedView.setSelected(false);
        }
        selectedView = itemView;
        itemView.setSelected(selected);
        if (dimFocus) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View child = grid.getChildAt(i);
                child.setAlpha(child == itemView ? 1f : 0.5f);
            }
        }
        if (listener != null) {
            listener.onViewSelected(itemView);
        }
    }

    /** Takes the highlight off. */
    public void unselect(boolean selected) {
        if (selectedView != null) {
            selectedView.setSelected(false);
            ViewGroup parent = selectedView.getParent() instanceof ViewGroup ? (ViewGroup) selectedView.getParent() : null;
            if (dimFocus && parent != null) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    parent.getChildAt(i).setAlpha(1f);
                }
            }
            selectedView = null;
        }
    }
}
