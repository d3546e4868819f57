// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.holder;

import android.view.View;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;

/**
 * A row bound in one step, told when it is recycled, under the library's unshrunk names.
 */
public abstract class BaseItemViewHolder extends com.wangjie.seizerecyclerview.i.b {
    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onViewRecycled(BaseViewHolder holder, SeizePosition position);

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition position) {
    }

    @Override
    public void onViewRecycled() {
        onViewRecycled(this, getSeizePosition());
    }
}
