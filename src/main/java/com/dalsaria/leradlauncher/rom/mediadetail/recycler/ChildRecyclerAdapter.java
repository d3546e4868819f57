/*
 * Creates the horizontal people-list row of the media detail page. Each createViewHolder call
 * builds a new ChildRecyclerHolder tied to the same HorizontalSectionItem, whose view models the
 * row reads when bound.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.recycler;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ChildRecyclerAdapter extends ViewHolderDelegate {


    /**
     * 父容器
     */
    private HorizontalSectionItem parent;

    public ChildRecyclerAdapter(Context context, HorizontalSectionItem parent) {
        super(context);
        this.parent = parent;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ChildRecyclerHolder(viewGroup,parent);
    }
}
