// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.factory;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * A sub-adapter under the library's unshrunk names.
 */
public abstract class ViewHolderFactory extends ViewHolderDelegate {
    public ViewHolderFactory(Context context) {
        super(context);
    }

    @Override
    public abstract SeizeViewHolder createViewHolder(ViewGroup parent);
}
