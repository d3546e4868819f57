// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.delegate;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.h.d_2;

/**
 * A sub-adapter under the library's unshrunk names.
 */
public abstract class ViewHolderDelegate extends d_2 {
    public ViewHolderDelegate(Context context) {
        super(context);
    }

    @Override
    public abstract BaseViewHolder createViewHolder(ViewGroup parent);
}
