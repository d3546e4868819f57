/*
 * Builds the avatar cells for a people row and handles their clicks. Each PeopleItemViewHolder it
 * creates shares the row's BaseGridAdapter and reports clicks back here. The item's jump config is
 * then opened through JumpHelper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.item.PeopleItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class PeopleItemAdapter extends ViewHolderDelegate implements PeopleViewHolder.OnItemClickListener<PeopleItem> {
    private BaseGridAdapter<PeopleItem> adapter;

    public PeopleItemAdapter(Context context,
            BaseGridAdapter<PeopleItem> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup vg) {
        PeopleItemViewHolder viewHolder = new PeopleItemViewHolder(vg, adapter);
        // Registering this delegate routes every cell's click to onItemClick.
        viewHolder.setOnItemClickListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View view, PeopleItem peopleItem) {
        Log.d("fx_text", "onVipInfoItemViewHolderClick: " + peopleItem.getModel());
        // Passes the clicked view and the person's icon URL along with the jump config; the fourth
        // argument is null.
        JumpHelper.jumpWithParams(context, peopleItem.getModel().getJumpConfig(), view,
                null, peopleItem.getPeopleIconUrl());
    }
}
