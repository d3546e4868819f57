/*
 * Package-private PeopleViewHolder for StarPeopleItem cells that only passes the parent and the
 * grid adapter through; StarListItemDelegate creates it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.people.StarPeopleItem;

class StarListViewHolder extends PeopleViewHolder<StarPeopleItem> {

    public StarListViewHolder(ViewGroup parent, BaseGridAdapter adapter) {
        super(parent, adapter);
    }

}
