// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * A sub-adapter under the library's unshrunk names.
 */
public abstract class BaseSubAdapter extends ViewHolderDelegate {
    public BaseSubAdapter(Context context) {
        super(context);
    }

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }
}
