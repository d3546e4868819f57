// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.h.d_2;

/**
 * A sub-adapter under the library's unshrunk names.
 */
public abstract class BaseSubAdapter extends d_2 {
    public BaseSubAdapter(Context context) {
        super(context);
    }

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }
}
