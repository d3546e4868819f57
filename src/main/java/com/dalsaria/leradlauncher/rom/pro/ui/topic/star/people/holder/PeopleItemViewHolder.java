package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.holder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.EvaluateMoreView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people.item.PeopleItem;

/**
 * Avatar cell typed to PeopleItem. All of its behaviour comes from EvaluateMoreView.
 */
public class PeopleItemViewHolder extends EvaluateMoreView<PeopleItem> {
    public PeopleItemViewHolder(ViewGroup parent,
            BaseGridAdapter<PeopleItem> adapter) {
        super(parent, adapter);
    }
}
