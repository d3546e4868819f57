/*
 * Shows a horizontal list of video tiles inside one outer list row. The constructor treats the
 * inflated root itself as the XHorizontalRecyclerView and installs an inner BaseGridAdapter that
 * routes every item to a VideoItemAdapter. Each bind fetches the row's MediaDetailViewModel from
 * the shared HorizontalSectionItem and replaces the inner list with its VideoModel items.
 */
package com.dalsaria.leradlauncher.rom.detail.video;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.detail.video.item.VideoItemAdapter;
import com.dalsaria.leradlauncher.rom.detail.video.model.VideoModel;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class VideoHolder extends com.wangjie.seizerecyclerview.i.b {

    private HorizontalSectionItem dataSource;
    private BaseGridAdapter<VideoModel> innerAdapter;

    public VideoHolder(ViewGroup parent, HorizontalSectionItem dataSource) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;

        // The layout root must be an XHorizontalRecyclerView; otherwise this cast throws
        // ClassCastException.
        XHorizontalRecyclerView recyclerView = (XHorizontalRecyclerView) itemView;
        recyclerView.setGonHeight(190);

        innerAdapter = new BaseGridAdapter<>();
        // every item uses the same view type
        innerAdapter.setItemTypeGetter(value -> -214340);
        // The sub-adapter key equals the type getter's constant, so every VideoModel is handled by
        // this VideoItemAdapter.
        innerAdapter.addSubAdapter(-214340, new VideoItemAdapter(itemView.getContext(), innerAdapter));
        innerAdapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(ScrollAwareAdapter.create(innerAdapter));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition position) {
        // A null view model or a null item list returns early, and the reused row keeps its
        // previous items.
        MediaDetailViewModel viewModel = dataSource.getItemAt(position.getSourcePosition());
        if (viewModel == null) return;
        List<VideoModel> list = viewModel.getItemVMList();
        if (list == null) return;
        // The list is replaced and fully refreshed on each bind, since no finer change information
        // is available.
        innerAdapter.setList(list);
        innerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition position) {

    }
}
