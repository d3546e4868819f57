/*
 * Shows a horizontal strip of vertical video cards as one entry of the episode list. The
 * constructor inflates the strip, uses its recycler view as the holder's root, and wires a nested
 * grid adapter whose single view type is served by VerticalVideoAdapter. That adapter is wrapped
 * in a ScrollAwareAdapter with holder tracking on. Each bind pulls MediaDetailVideoVertical items
 * from the parent view model as VerticalMediaItems, selects the first playing one, and swaps the
 * list in.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.verticalvideo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailVideoVertical;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.item.VerticalVideoAdapter;
import com.dalsaria.leradlauncher.rom.media.detail.vertical.model.VerticalMediaItem;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListAdapter;
import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class VerticalVideoHolder extends b {
    private EpisodeListAdapter parentAdapter;
    private final XBlurHorizontalRecyclerView recyclerView;
    private BaseGridAdapter<VerticalMediaItem> verticalAdapter;

    public VerticalVideoHolder(ViewGroup parent, EpisodeListAdapter episodeListAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_midea_vertical_video_recycler_view, parent, false));
        this.parentAdapter = episodeListAdapter;
        // The inflated layout's root is itself the recycler view; the cast fails if that layout's
        // root becomes another view type.
        recyclerView = (XBlurHorizontalRecyclerView) itemView;
        // Turning off child clipping lets card views draw outside their own bounds.
        recyclerView.setClipChildren(false);
        recyclerView.setGonHeight(302);
        verticalAdapter = new BaseGridAdapter<>();
        // all vertical videos share a single view type
        verticalAdapter.setItemTypeGetter(item -> -214340);
        verticalAdapter.addSubAdapter(-214340, new VerticalVideoAdapter(itemView
                .getContext(), verticalAdapter, 2));

        verticalAdapter.attachRecyclerView(recyclerView);

        ScrollAwareAdapter awareAdapter = ScrollAwareAdapter.create(verticalAdapter);
        awareAdapter.setHolderTracking(true);

        recyclerView.setAdapter(awareAdapter);
    }

    /**
     * Returns the first playing index, or 0 when none is playing or the list is empty; for playing
     * flags false, true, true it returns 1.
     */
    private int findSelectedPosition(List<VerticalMediaItem> verticalMediaItems) {
        for (int i = 0; i < verticalMediaItems.size(); i++) {
            if (verticalMediaItems.get(i).isPlaying()) {
                return i;
            }
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder seizeViewHolder, SeizePosition seizeInfo) {
        VideoPlayDetailViewModel viewModel = parentAdapter.getItemSafe(seizeInfo.getSourcePosition());
        if (viewModel == null) {
            return;
        }
        List<VerticalMediaItem> verticalMediaItems = viewModel.getItemViewModels(MediaDetailVideoVertical.class, VerticalMediaItem::new);
        // Selection is taken from the new list before that list is installed, just as in the
        // episode row.
        recyclerView.setSelectedPosition(findSelectedPosition(verticalMediaItems));
        verticalAdapter.setList(verticalMediaItems);
        verticalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder seizeViewHolder, SeizePosition seizeInfo) {
    }
}
