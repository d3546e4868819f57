/*
 * Creates the holders for a list of star entries and turns a click on one into a jump. The jump
 * uses that entry's jump config, the clicked view and the entry's icon URL. Each holder also
 * carries the focus-aware list adapter that was given to this adapter's constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;
import com.dalsaria.leradlauncher.rom.ui.common.adapter.holder.ClickableViewHolder;
import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.i.d;

public class StarListItemAdapter extends d implements ClickableViewHolder.OnItemClickListener<StarListItemVM> {

    private FocusAwareListAdapter<StarListItemVM> itemClickListener;

    public StarListItemAdapter(Context context, FocusAwareListAdapter<StarListItemVM> itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public c a(ViewGroup parent) {
        // Each holder shares the same focus-aware adapter, and this adapter registers itself as
        // the click listener, so clicks arrive in onItemClick below.
        StarListItemViewHolder viewHolder = new StarListItemViewHolder(parent, itemClickListener);
        viewHolder.setOnItemClickListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View itemView, StarListItemVM data) {
        // The icon URL comes from StarListItemVM, which reads the entity's pic. The fourth
        // argument is always null here.
        JumpHelper.jumpWithParams(a_4, data.getModel().getJumpConfig(), itemView, null, data.getPeopleIconUrl());
    }
}
