/*
 * Builds the people entries of a horizontal media-detail list and handles their clicks. Each
 * holder gets the shared grid adapter and this object as its click listener. A click opens the
 * item's jump target through JumpHelper, passing the clicked view and the person's icon URL.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.recycler.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.detail.people.PeopleItem;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class HorizontalItemAdapter extends ViewHolderDelegate implements PeopleViewHolder.OnItemClickListener<PeopleItem> {

    private BaseGridAdapter<PeopleItem> itemAdapter;

    public HorizontalItemAdapter(Context context, BaseGridAdapter<PeopleItem> adapter) {
        super(context);
        this.itemAdapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        PeopleViewHolder<PeopleItem> vipViewHolder = new HorizontalItemHolder(viewGroup, itemAdapter);
        vipViewHolder.setOnItemClickListener(this);
        return vipViewHolder;
    }


    /**
     * Navigation uses the delegate's own context, and the jump target comes from the item model's
     * jump config.
     */
    @Override
    public void onItemClick(View itemView, PeopleItem item) {
        JumpHelper.jumpWithParams(this.context, item.getModel().getJumpConfig(), itemView,null,item.getPeopleIconUrl());
    }
}
