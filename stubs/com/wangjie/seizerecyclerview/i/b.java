// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.i;

import android.view.View;

import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

/**
 * A row bound in two steps: onBindViewHolder binds at once, onBindViewHolderDelayed binds what
 * may wait for the scrolling to stop (images). The wrapping adapter calls them.
 */
public abstract class b extends SeizeViewHolder {
    public b(View itemView) {
        super(itemView);
    }

    public abstract void onBindViewHolder(BaseViewHolder holder, SeizePosition position);

    public abstract void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition position);

    /** Runs the second step for the position last bound. */
    public void v0() {
        SeizePosition position = getSeizePosition();
        if (position != null) {
            onBindViewHolderDelayed(this, position);
        }
    }

    /** The row was recycled. */
    public void onViewRecycled() {
    }
}
