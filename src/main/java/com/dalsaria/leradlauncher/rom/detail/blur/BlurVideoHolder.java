/*
 * Shows a row of vertical video items in an XBlurHorizontalRecyclerView nested inside an outer
 * list row. The constructor inflates the layout and sets up an inner BaseGridAdapter with a single
 * VerticalVideoAdapter sub-adapter, wrapped in a ScrollAwareAdapter. On each bind,
 * onBindViewHolder fetches the row's MediaDetailViewModel from the shared HorizontalSectionItem.
 * It then finds the item already flagged as playing, selects that position and hands the list to
 * the inner adapter.
 */
package com.dalsaria.leradlauncher.rom.detail.blur;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.item.VerticalVideoAdapter;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.model.VerticalMediaItem;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class BlurVideoHolder extends com.wangjie.seizerecyclerview.i.b {

    private HorizontalSectionItem dataSource;

    private BaseGridAdapter<VerticalMediaItem> innerAdapter;

    private XBlurHorizontalRecyclerView recyclerView;

    public BlurVideoHolder(ViewGroup parent, HorizontalSectionItem dataSource) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_midea_vertical_video_recycler_view, parent, false));
        this.dataSource = dataSource;

        // The cast requires the view with this id in the inflated layout to be an
        // XBlurHorizontalRecyclerView, or construction throws ClassCastException.
        recyclerView = (XBlurHorizontalRecyclerView) itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        recyclerView.setClipChildren(false);
        recyclerView.setGonHeight(302);

        innerAdapter = new BaseGridAdapter<>();

        // every item uses the same view type
        innerAdapter.setItemTypeGetter(value -> -214340);
        // The key here matches the constant returned by the type getter, so every item is routed
        // to this VerticalVideoAdapter.
        innerAdapter.addSubAdapter(-214340, new VerticalVideoAdapter(itemView.getContext(), innerAdapter, 1));
        innerAdapter.attachRecyclerView(recyclerView);
        ScrollAwareAdapter adapter = ScrollAwareAdapter.create(innerAdapter);
        // Holder tracking is enabled here; VideoHolder creates its ScrollAwareAdapter without this
        // call.
        adapter.setHolderTracking(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition position) {
        // If the view model or its item list is null, the bind returns early, and the reused row
        // keeps whatever list it was last bound to.
        MediaDetailViewModel viewModel = dataSource.getItemAt(position.getSourcePosition());
        if (viewModel == null) return;
        List<VerticalMediaItem> list = viewModel.getItemVMList();
        if (list == null) return;

        // For flags [false, true, true], index is 1, that item is set playing again and the list
        // selects position 1; with no playing item, -1 goes to setSelectedPosition unchanged.
        int index = findSelectedPosition(list);
        if (index >= 0) list.get(index).setPlaying(true);
        recyclerView.setSelectedPosition(index);

        // The whole list is replaced and a full refresh is requested on every bind, because the
        // inner adapter has no finer change information.
        innerAdapter.setList(list);
        innerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition position) {

    }

    /**
     * Linear scan that returns the index of the first item whose isPlaying() is true and stops
     * there; it returns -1 for an empty list or when no item is playing.
     */
    private int findSelectedPosition(List<VerticalMediaItem> list) {
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            VerticalMediaItem item = list.get(i);
            if (item.isPlaying()) {
                position = i;
                String message = "findPosition:notify" + i;
                break;
            }
        }
        return position;
    }
}
