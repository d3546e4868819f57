/*
 * Shows one row of release cards as a horizontal list. The constructor uses the inflated root as
 * the row list and sets its focus strategy, zero spacing, height and back-key handling. It then
 * plugs in a BaseGridAdapter whose only sub-adapter is a ReleaseAdapter, wrapped in a
 * ScrollAwareAdapter. On bind, the row's VideoFeedVM is found in the screen adapter by source
 * position, its VideoReleaseSix entries become ReleaseItems through a stored factory, and the
 * inner list is replaced. Deferred binding does nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoReleaseSix;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.item.ReleaseAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.model.ReleaseItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class ReleaseRowHolder extends b {

    private ChildVideoRowListAdapter screen;
    private BaseGridAdapter<ReleaseItem> adapter;
    /**
     * Constructor reference kept in a field so each bind reuses the same factory when converting
     * entries to items.
     */
    private Function<VideoReleaseSix, ReleaseItem> itemFactory = ReleaseItem::new;

    public ReleaseRowHolder(ViewGroup parent, ChildVideoRowListAdapter screen, BackKeyListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.screen = screen;
        // The inflated root is cast directly, so the layout's root view must be a
        // BaseSecondaryRowRecyclerView.
        BaseSecondaryRowRecyclerView recyclerView = (BaseSecondaryRowRecyclerView) itemView;
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setHorizontalSpacing(0);
        recyclerView.setGonHeight(520);
        recyclerView.setHandler(new BackKeyDelegate(listener));

        adapter = new BaseGridAdapter<>();
        // every item in this row uses the same view type
        adapter.setItemTypeGetter(itemVM -> -214340);
        // This key must equal the value the type getter returns, or no sub-adapter matches the
        // items.
        adapter.addSubAdapter(-214340, new ReleaseAdapter(itemView.getContext(), adapter));
        adapter.attachRecyclerView(recyclerView);
        // Unlike the people row, holder tracking is not turned on for this wrapper.
        recyclerView.setAdapter(ScrollAwareAdapter.create(adapter));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition info) {
        VideoFeedVM vm = screen.getItemAt(info.getSourcePosition());
        // With no view model at this position, the method returns and the row keeps its previous
        // contents.
        if (null == vm) return;
        List<ReleaseItem> releaseItemList = vm.getItemVMs(VideoReleaseSix.class, itemFactory);
        // There is no empty check here, so whatever list getItemVMs returns replaces the current
        // one.
        adapter.setList(releaseItemList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Deferred binding is a no-op; onBindViewHolder sets all data.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition info) {

    }
}
