package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Focus checks on view trees.
 */
public final class FocusUtils {
    private FocusUtils() {
    }

    /** Whether the view sits somewhere inside the group. */
    public static boolean isDescendant(ViewGroup group, View view) {
        if (view == null) {
            return false;
        }
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent == group) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }
}
