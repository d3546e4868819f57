/*
 * A frame layout that keeps an expanded flag. setExpanded stores the flag and then tells each
 * registered listener about it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.right;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 右侧容器
 */
public  class BaseRightContainer extends XFrameLayout {
    private List<BaseRightContainer.OnExpandedChangeListener> listeners = new ArrayList<>();
    private boolean expanded = false;


    public BaseRightContainer(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public boolean getExpanded() {
        return expanded;
    }

    /**
     * Listeners are notified on every call, even when the value does not change; null entries in
     * the list are skipped.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (BaseRightContainer.OnExpandedChangeListener listener : listeners) {
            if (listener == null)
                continue;
            listener.onExpandedChanged(expanded);
        }
    }

    public interface OnExpandedChangeListener {

        void onExpandedChanged(boolean expanded);
    }
}
