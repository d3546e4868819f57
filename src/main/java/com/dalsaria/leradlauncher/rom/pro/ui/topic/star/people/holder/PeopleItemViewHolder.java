package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.item.PeopleItem;

/**
 * Avatar cell typed to PeopleItem. All of its behaviour comes from PeopleViewHolder.
 */
public class PeopleItemViewHolder extends PeopleViewHolder<PeopleItem> {
    public PeopleItemViewHolder(ViewGroup parent,
            BaseGridAdapter<PeopleItem> adapter) {
        super(parent, adapter);
    }
}
