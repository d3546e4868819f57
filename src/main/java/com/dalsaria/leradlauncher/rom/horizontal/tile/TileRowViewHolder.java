/*
 * Shows one row of four-title banner tiles as a nested horizontal list with a fixed height. The
 * constructor wires an inner adapter whose single sub-adapter reads tiles from that same adapter.
 * It wraps that adapter for scroll-aware holder tracking and sets it on the list. Each bind
 * replaces the inner list with the row's item view models and refreshes it.
 */
package com.dalsaria.leradlauncher.rom.horizontal.tile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.fourtitle.view.BannerAdapter;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.banner.fourtitle.vm.BannerItem;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class TileRowViewHolder extends com.wangjie.seizerecyclerview.i.b {

    private XHorizontalRecyclerView recyclerView;
    private BaseGridAdapter<BannerItem> adapter;
    private HorizontalSectionItem section;

    public TileRowViewHolder(ViewGroup parent, HorizontalSectionItem section) {

        super(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.section = section;

        // Casts itemView itself. SectionViewHolder instead finds the list by id in the same layout.
        recyclerView = (XHorizontalRecyclerView) this.itemView;

        // Fixed height; unlike SectionViewHolder, the bound model's height is never applied.
        recyclerView.setGonHeight(290);
        adapter = new BaseGridAdapter<>();
        // Attached before the type getter and sub-adapter are registered, the reverse of
        // SectionViewHolder's order.
        adapter.attachRecyclerView(recyclerView);
        // every tile uses the same view type
        adapter.setItemTypeGetter(i -> -214340);
        // This BannerAdapter is the four-title variant from another package, not the one in
        // horizontal.banner; it indexes the same inner adapter.
        adapter.addSubAdapter(-214340, new BannerAdapter(itemView.getContext(), adapter));

        ScrollAwareAdapter multiAdapter = ScrollAwareAdapter.create(adapter);
        multiAdapter.setHolderTracking(true);

        recyclerView.setAdapter(multiAdapter);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        MediaDetailViewModel listVm = section.getItemAt(item.getSourcePosition());
        if (listVm == null) {
            return;
        }

        List items = listVm.getItemVMList();
        // A null list keeps the tiles from the previous bind.
        if (items == null) {
            return;
        }

        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {

    }
}
