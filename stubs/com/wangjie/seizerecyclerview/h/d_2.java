// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview.h;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A sub-adapter: creates the holders of one view type of a {@link c}.
 */
public abstract class d_2 {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    public abstract com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent);

    /** The list was attached to a RecyclerView. */
    public void onAttachedToRecyclerView() {
    }

    /** The list was detached from its RecyclerView: release what was taken. */
    public void onDetachedFromRecyclerView() {
    }
}
