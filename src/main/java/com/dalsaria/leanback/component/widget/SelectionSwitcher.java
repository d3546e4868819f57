package com.dalsaria.leanback.component.widget;

import android.view.View;

/**
 * Moves the selected state from one item view to another.
 */
public final class SelectionSwitcher {
    private SelectionSwitcher() {
    }

    /** Told which view became the selected one. */
    public interface ViewHolderListener {
        void onViewSelected(View view);
    }
}
