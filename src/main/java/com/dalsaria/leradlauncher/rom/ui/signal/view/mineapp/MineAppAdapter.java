/*
 * Seize adapter with stable ids, where each item's id is simply its position; create builds one
 * and hands the owner to n.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.Seize;

public class MineAppAdapter extends SeizeAdapter {
    public MineAppAdapter() {
        setHasStableIds(true);
    }

    public static MineAppAdapter create(Seize owner) {
        MineAppAdapter adapter = new MineAppAdapter();
        adapter.n(owner);
        return adapter;
    }

    @Override
    public long getItemId(int position) {
        // Ids are tied to position, so an item that moves to another position gets a new id.
        return position;
    }
}
