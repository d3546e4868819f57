// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.delegate;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;

/**
 * A sub-adapter: creates the holders of one view type of a {@link com.wangjie.seizerecyclerview.h.c}.
 */
public abstract class ViewHolderDelegate {
    public final Context context;

    public ViewHolderDelegate(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder createViewHolder(ViewGroup parent);

    /** The list was attached to a RecyclerView. */
    public void onAttachedToRecyclerView() {
    }

    /** The list was detached from its RecyclerView: release what was taken. */
    public void onDetachedFromRecyclerView() {
    }
}
