package com.dalsaria.leanback.component.widget;

import android.view.View;

/**
 * How far a focused item grows, and how a focus effect marks the item.
 */
public interface FocusHighlight {
    int ZOOM_FACTOR_NONE = 0;
    int ZOOM_FACTOR_SMALL = 1;
    int ZOOM_FACTOR_MEDIUM = 2;
    int ZOOM_FACTOR_LARGE = 3;
    int ZOOM_FACTOR_XSMALL = 4;

    /** The focus effect is applied to the item view itself. */
    int FOCUS_OPTION_DEFAULT = 0;
    /** The view is tagged, so that the effect can find it among its parent's children. */
    int FOCUS_OPTION_TAGGED = 1;

    /** Plays the effect as the item gains or loses the focus. */
    void onItemFocused(View view, boolean hasFocus);
}
