/*
 * Delegate that builds the cells of the collection grid and opens the target of a clicked person.
 * Each CollectItemViewHolder it creates gets the shared CollectListAdapter as its data source and
 * this delegate as its click listener, so every cell click lands in onItemClick.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.CollectListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.people.UserCenterPeopleItem;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class CollectItemAdapter extends ViewHolderDelegate implements PeopleViewHolder.OnItemClickListener<UserCenterPeopleItem> {
    private final CollectListAdapter listAdapter;

    public CollectItemAdapter(Context context, CollectListAdapter listAdapter) {
        super(context);
        this.listAdapter = listAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        PeopleViewHolder<UserCenterPeopleItem> item = new CollectItemViewHolder(viewGroup, listAdapter);
        item.setOnItemClickListener(this);
        return item;
    }

    @Override
    public void onItemClick(View view, UserCenterPeopleItem peopleItem) {
        // Jumps using the item model's jump config, passing the clicked view and the person's icon
        // URL along with it.
        JumpHelper.jumpWithParams(view.getContext(), peopleItem.getModel().getJumpConfig(),view,null,peopleItem.getPeopleIconUrl());
    }
}
