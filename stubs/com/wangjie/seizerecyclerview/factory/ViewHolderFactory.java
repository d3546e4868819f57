// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.factory;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.h.d_2;

/**
 * A sub-adapter under the library's unshrunk names.
 */
public abstract class ViewHolderFactory extends d_2 {
    public ViewHolderFactory(Context context) {
        super(context);
    }

    @Override
    public abstract SeizeViewHolder createViewHolder(ViewGroup parent);
}
