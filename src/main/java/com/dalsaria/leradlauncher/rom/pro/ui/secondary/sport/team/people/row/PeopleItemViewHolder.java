package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people.row;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people.item.PeopleItem;

/**
 * Fixes PeopleViewHolder to PeopleItem so PeopleBinder can create it with the grid adapter.
 */
public class PeopleItemViewHolder extends PeopleViewHolder<PeopleItem> {
    public PeopleItemViewHolder(ViewGroup viewGroup, BaseGridAdapter<PeopleItem> adapter) {
        super(viewGroup, adapter);
    }
}
