package com.dalsaria.leradlauncher.rom.horizontal.tile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.feature.content.tertiary.horizontal.model.HorizontalSectionVM;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.feature.content.tertiary.horizontal.section.row.tile.item.TileItemAdapter;
import com.dalsaria.leradlauncher.rom.feature.content.tertiary.horizontal.section.row.tile.model.TileItemVM;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.seize.adapter.CommonSeizeAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.seize.adapter.SeizeWrapperAdapter;
import com.wangjie.seizerecyclerview.c;
import com.wangjie.seizerecyclerview.f_2;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * Row of tiles with a fixed height of 290. Unlike the banner row, its height is never taken from
 * the model.
 */
public class TileRowViewHolder extends com.wangjie.seizerecyclerview.i.b {

    private XHorizontalRecyclerView recyclerView;
    private CommonSeizeAdapter<TileItemVM> adapter;
    private HorizontalSectionItem section;

    public TileRowViewHolder(ViewGroup parent, HorizontalSectionItem section) {

        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.section = section;

        // Casts a_4 itself. SectionViewHolder instead finds the list by id in the same layout.
        recyclerView = (XHorizontalRecyclerView) this.a_4;

        recyclerView.setGonHeight(290);
        adapter = new CommonSeizeAdapter<>();
        adapter.attachRecyclerView(recyclerView);
        // every tile uses the same view type
        adapter.setItemTypeGetter(i -> -214340);
        // This key must equal the value from the type getter above, or the tiles get no
        // sub-adapter.
        adapter.addSubAdapter(-214340, new TileItemAdapter(a_4.getContext(), adapter));

        SeizeWrapperAdapter multiAdapter = SeizeWrapperAdapter.wrap(adapter);
        multiAdapter.setEnabled(true);

        recyclerView.setAdapter(multiAdapter);
    }

    @Override
    public void u0(c holder, f_2 item) {
        HorizontalSectionVM listVm = section.getItem(item.e());
        if (listVm == null) {
            return;
        }

        List items = listVm.getItemList();
        // With no list, the previous tiles stay in the adapter.
        if (items == null) {
            return;
        }

        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void w0(c holder, f_2 item) {

    }
}
