package com.dalsaria.leanback.component.widget;

import android.view.View;

/**
 * What a browse screen needs from its title bar.
 */
public abstract class TitleViewAdapter {

    /** A view that holds a title bar and hands out its adapter. */
    public interface Provider {
        TitleViewAdapter getTitleViewAdapter();
    }

    /** The view that opens search, or null when the title has none. */
    public abstract View getSearchAffordanceView();
}
