/*
 * A card holder for one banner person. It fixes PeopleViewHolder's item type to BannerPeopleItem
 * and passes the parent and the row's grid adapter to the superclass, adding no behavior of its
 * own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.vm.BannerPeopleItem;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;

public class BannerPeopleItemViewHolder extends PeopleViewHolder<BannerPeopleItem> {

    public BannerPeopleItemViewHolder(ViewGroup parent, BaseGridAdapter<BannerPeopleItem> rootAdapter) {
        super(parent, rootAdapter);
    }
}
