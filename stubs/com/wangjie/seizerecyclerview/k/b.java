// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.k;

import android.view.View;

import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.BaseViewHolder;

/**
 * A two-step row under the names that the other copy of the library uses: c binds at once, d binds
 * the rest, h() runs d for the last position, i() is called on recycling.
 */
public abstract class b extends com.wangjie.seizerecyclerview.i.b {
    public b(View itemView) {
        super(itemView);
    }

    public abstract void c(BaseViewHolder holder, SeizePosition position);

    public abstract void d(BaseViewHolder holder, SeizePosition position);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition position) {
        c(holder, position);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition position) {
        d(holder, position);
    }

    public void h() {
        v0();
    }

    public void i() {
        onViewRecycled();
    }
}
