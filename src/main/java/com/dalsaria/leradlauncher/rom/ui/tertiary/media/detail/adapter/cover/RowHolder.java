/*
 * Row cell that hosts a horizontal list of covers. The constructor inflates the row layout, builds
 * a nested BaseGridAdapter with one CoverAdapter delegate, wraps it in a ScrollAwareAdapter and
 * installs that wrapper on the row's HorizontalGridView. On bind, the row fetches its
 * MediaDetailViewModel from the host by source position and replaces the nested adapter's list
 * with that model's cover items, so all cover cells are then driven by CoverAdapter and
 * CoverHolder.
 */
package com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.view.CoverAdapter;
import com.dalsaria.leradlauncher.rom.ui.tertiary.media.detail.adapter.cover.vm.CoverItem;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class RowHolder extends b {

    HorizontalSectionItem host;

    HorizontalGridView recyclerView;
    BaseGridAdapter<CoverItem> innerPresenter;

    public RowHolder(View itemView, HorizontalSectionItem host) {
        // The passed view serves only as the inflation parent and context source and must be a
        // ViewGroup for the cast; the holder's itemView is the newly inflated layout, not attached
        // to that parent.
        super(LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, (ViewGroup) itemView, false));

        this.host = host;

        recyclerView = this.itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(410);
        recyclerView.setActivated(true);

        // every item in this row uses the same view type
        innerPresenter = new BaseGridAdapter<>();
        // The getter's value and the key given to addSubAdapter must stay equal, since the
        // returned type is what selects the CoverAdapter registered under it.
        innerPresenter.setItemTypeGetter(item -> -214340);
        innerPresenter.addSubAdapter(-214340, new CoverAdapter(itemView.getContext(), innerPresenter));

        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(innerPresenter);
        scrollAwareAdapter.setHolderTracking(true);
        innerPresenter.attachRecyclerView(recyclerView);
        // The grid view is given the scroll-aware wrapper, not innerPresenter itself, while
        // innerPresenter keeps its own link to the view through attachRecyclerView.
        recyclerView.setAdapter(scrollAwareAdapter);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition pos) {
        MediaDetailViewModel viewModel = host.getItemAt(pos.getSourcePosition());
        // A missing view model returns early, so the nested list keeps whatever it held from an
        // earlier bind.
        if (viewModel == null) {
            return;
        }
        List<CoverItem> items = viewModel.getItemVMList();
        // An empty or null cover list likewise leaves the previous list and adapter state
        // untouched.
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(items)) return;
        innerPresenter.setList(items);
        innerPresenter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition pos) {}

}
