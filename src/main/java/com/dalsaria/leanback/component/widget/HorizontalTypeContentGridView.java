package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The content grid of a row, the cards under the row's header.
 */
public class HorizontalTypeContentGridView extends HorizontalTypeGridView {
    private int animationDuration = 150;
    private boolean contentShown = true;

    public HorizontalTypeContentGridView(Context context) {
        this(context, null);
    }

    public HorizontalTypeContentGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTypeContentGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    /**
     * Fades the content in while its row is expanded and selected, and out when the row loses the
     * focus.
     */
    public void updateContentState(boolean unfocused, boolean expandedSelected) {
        boolean show = expandedSelected || !unfocused;
        if (show == contentShown) {
            return;
        }
        contentShown = show;
        animate().alpha(show ? 1f : 0.6f).setDuration(animationDuration).start();
    }

    /** The selected item, the position the row returns to. */
    public int getItemPosition() {
        return Math.max(0, getSelectedPosition());
    }

    /** Items are not split into sub-items here, so the sub-position is always the first. */
    public int getSubPosition() {
        return 0;
    }
}
