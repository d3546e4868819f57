/*
 * Builds the holders for star cells and handles clicks on them. Each holder it creates gets this
 * object as its click listener, and a click opens the star's jump target through JumpHelper,
 * passing the clicked view and the star's icon URL.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.star.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.common.view.seize.holder.ItemViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.star.StarListAdapter;
import com.wangjie.seizerecyclerview.i.d;

public class StarItemAdapter extends d implements ItemViewHolder.OnItemViewClickListener<UserCenterStarVM> {

    private final StarListAdapter dataAdapter;

    public StarItemAdapter(Context context, StarListAdapter dataAdapter) {
        super(context);
        this.dataAdapter = dataAdapter;
    }

    @Override
    public com.wangjie.seizerecyclerview.c a(ViewGroup parent) {
        // The shared StarListAdapter is handed to every holder so it can look up and remove its
        // own item.
        StarViewHolder starFavoriteHolder = new StarViewHolder(parent, dataAdapter);
        starFavoriteHolder.setOnItemViewClickListener(this);
        return starFavoriteHolder;
    }

    @Override
    public void onItemViewClick(View view, UserCenterStarVM data) {
        // getModel() is dereferenced without a check, so every item must carry a model.
        JumpHelper.jumpWithParams(view.getContext(), data.getModel().getJumpConfig(), view, null, data.getPeopleIconUrl());
    }
}
