/*
 * Creates view holders for the star grid cells and handles clicks on them. Each holder gets the
 * shared grid adapter, with this delegate as its click listener. A click opens the item's jump
 * config through JumpHelper, passing the clicked view and the person's icon URL.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.people.StarPeopleItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class StarListItemDelegate extends ViewHolderDelegate implements PeopleViewHolder.OnItemClickListener<StarPeopleItem> {

    private BaseGridAdapter<StarPeopleItem> listAdapter;

    public StarListItemDelegate(Context context, BaseGridAdapter<StarPeopleItem> adapter) {
        super(context);
        listAdapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        StarListViewHolder listViewHolder = new StarListViewHolder(parent, listAdapter);
        // This registration routes every cell click to onItemClick.
        listViewHolder.setOnItemClickListener(this);
        return listViewHolder;
    }

    @Override
    public void onItemClick(View v, StarPeopleItem data) {
        JumpHelper.jumpWithParams(context, data.getModel().getJumpConfig(), v, null, data.getPeopleIconUrl());
    }

}
