// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.k;

import android.view.View;

import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.c;

/**
 * A two-step row under the names that the other copy of the library uses: c binds at once, d binds
 * the rest, h() runs d for the last position, i() is called on recycling.
 */
public abstract class b extends com.wangjie.seizerecyclerview.i.b {
    public b(View itemView) {
        super(itemView);
    }

    public abstract void c(c holder, SeizePosition position);

    public abstract void d(c holder, SeizePosition position);

    @Override
    public void onBindViewHolder(c holder, SeizePosition position) {
        c(holder, position);
    }

    @Override
    public void onBindViewHolderDelayed(c holder, SeizePosition position) {
        d(holder, position);
    }

    public void h() {
        v0();
    }

    public void i() {
        onViewRecycled();
    }
}
