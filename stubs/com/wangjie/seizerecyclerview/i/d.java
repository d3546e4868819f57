// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.i;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * A sub-adapter under the name that the other copy of the library uses.
 */
public abstract class d extends ViewHolderDelegate {
    public d(Context context) {
        super(context);
    }

    public abstract com.wangjie.seizerecyclerview.BaseViewHolder a(ViewGroup parent);

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        return a(parent);
    }
}
