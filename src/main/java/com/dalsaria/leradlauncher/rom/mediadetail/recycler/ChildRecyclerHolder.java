/*
 * Shows a horizontal list of PeopleItem entries inside one row of the media detail page. The
 * constructor builds a BaseGridAdapter in which every position uses HorizontalItemAdapter, wraps
 * it in a ScrollAwareAdapter and installs that wrapper on the row's recycler view. Binding fetches
 * the row's view model from the parent section and replaces the adapter's list with its items.
 */
package com.dalsaria.leradlauncher.rom.mediadetail.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.detail.people.PeopleItem;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.mediadetail.recycler.item.HorizontalItemAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

class ChildRecyclerHolder extends com.wangjie.seizerecyclerview.i.b {

    /**
     * 父容器
     */
    private HorizontalSectionItem parent;

    private final BaseGridAdapter<PeopleItem> adapter;
    private XHorizontalRecyclerView recyclerView;

    public ChildRecyclerHolder(ViewGroup viewGroup, HorizontalSectionItem parent) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, viewGroup, false));
        this.parent = parent;
        this.recyclerView = (XHorizontalRecyclerView) itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        recyclerView.setGonHeight(300);

        // Every position returns the same type key, and the sub-adapter is registered under that
        // key, so every entry is built by HorizontalItemAdapter. The two values must stay equal.
        adapter = new BaseGridAdapter<>();
        adapter.setItemTypeGetter(integer -> -214340);
        adapter.addSubAdapter(-214340, new HorizontalItemAdapter(itemView.getContext(), adapter));
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(scrollAwareAdapter);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder seizeHolder, SeizePosition position) {
        MediaDetailViewModel mediaDetailViewModel = parent.getItemAt(position.getSourcePosition());
        // A missing view model or a null item list leaves the previous list on screen, while an
        // empty list is set and clears the row.
        if (mediaDetailViewModel == null) {
            return;
        }
        List<PeopleItem> itemVMList = mediaDetailViewModel.getItemVMList();
        if (itemVMList == null) {
            return;
        }
        adapter.setList(itemVMList);
        // The whole list is replaced, so a full data-set refresh is signalled instead of per-item
        // changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder seizeHolder, SeizePosition position) {

    }
}
