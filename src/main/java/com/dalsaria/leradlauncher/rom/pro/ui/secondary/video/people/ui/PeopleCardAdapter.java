/*
 * A PeopleViewHolder for PeopleItem that passes its parent and the row's grid adapter to the base
 * and adds no behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.ui;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.model.PeopleItem;

public class PeopleCardAdapter extends PeopleViewHolder<PeopleItem> {


    public PeopleCardAdapter(ViewGroup parent,BaseGridAdapter<PeopleItem> adapter) {
        super(parent,adapter);
    }

}
