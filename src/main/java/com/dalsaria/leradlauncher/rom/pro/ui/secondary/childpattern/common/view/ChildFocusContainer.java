/*
 * A relative layout that draws a focus indicator behind its children. setFocused(true) makes a new
 * ChildPatternFocusedView that fills the layout, inserts it at index 0 so it sits below the other
 * children, and marks it focused. setFocused(false) marks the stored indicator unfocused and
 * removes it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.ChildPatternFocusedView;

public class ChildFocusContainer extends XRelativeLayout {

    private ChildPatternFocusedView focusedView2;

    public ChildFocusContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildFocusContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view is first detached from any parent, because addView throws if the child already has
     * one. Index 0 puts it first in drawing order.
     */
    private void insertViewAtBottom(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, 0);
    }

    public void setFocused(boolean focused) {
        if (focused) {
            // Each true call creates a new view; only the latest is kept in focusedView2, and that
            // one is the view a later false call removes.
            focusedView2 = new ChildPatternFocusedView(getContext());
            // -1 is MATCH_PARENT for both width and height, so the indicator covers the whole
            // container.
            focusedView2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            insertViewAtBottom(focusedView2);
            focusedView2.updateFocusState(true);
        } else {
            if (focusedView2 != null) {
                focusedView2.updateFocusState(false);
                removeView(focusedView2);
            }
        }
    }

}
