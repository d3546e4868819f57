// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.holder;

import android.view.View;

import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * A two-step row under the names that the library's unshrunk copy uses.
 */
public abstract class BaseViewHolder extends com.wangjie.seizerecyclerview.i.b {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindViewHolder(SeizeViewHolder holder, SeizePosition position);

    public abstract void onBindViewHolderDelayed(SeizeViewHolder holder, SeizePosition position);

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition position) {
        onBindViewHolder(this, position);
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition position) {
        onBindViewHolderDelayed(this, position);
    }
}
