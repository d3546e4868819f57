/*
 * Supplies AddOptionHolder rows to a seize recycler list; each call to a(parent) builds a new
 * holder sharing the one adapter and focus listener given to this factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.option;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.ChildFocusListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.child.ChildMenuAdapter;
import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.i.d;

public class AddOptionFactory extends d {
    private ChildMenuAdapter adapter;
    /**
     * Kept only to hand to each new holder; the factory itself never calls them.
     */
    private ChildFocusListener listener;

    public AddOptionFactory(Context context, ChildMenuAdapter adapter, ChildFocusListener listener) {
        super(context);
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public c a(ViewGroup parent) {
        return new AddOptionHolder(parent, adapter, listener);
    }
}
