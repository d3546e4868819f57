/*
 * Person entry for the media detail horizontal list. Its view must be a BasePeopleItemView for the
 * cast to succeed, and it is set to the same height of 300 given to the list's recycler view.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.recycler.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.detail.people.PeopleItem;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.itemview.BasePeopleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;

class HorizontalItemHolder extends PeopleViewHolder<PeopleItem> {


    public HorizontalItemHolder(ViewGroup viewGroup, BaseGridAdapter adapter) {
        super(viewGroup, adapter);

        BasePeopleItemView peopleItemView = (BasePeopleItemView) itemView;
        peopleItemView.setGonHeight(300);
    }
}
