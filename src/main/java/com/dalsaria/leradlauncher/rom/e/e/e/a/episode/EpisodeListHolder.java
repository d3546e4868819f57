/*
 * Shows a horizontal row of episodes as one entry of the episode list. The constructor builds a
 * nested grid adapter whose single view type is served by EpisodeItemHolderFactory and wraps it in
 * a ScrollAwareAdapter for the row's recycler view. Each bind pulls the MediaDetailStage items
 * from the parent adapter's view model as StageItems. It selects the first playing one, or index
 * 0, then swaps the list into the nested adapter and refreshes it.
 */
package com.dalsaria.leradlauncher.rom.e.e.e.a.episode;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailStage;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.episodelist.EpisodeListAdapter;
import com.dalsaria.leradlauncher.rom.videoplay.detail.viewmodel.VideoPlayDetailViewModel;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * 选集—合集列表
 */
public class EpisodeListHolder extends b {
    private EpisodeListAdapter parentAdapter;
    private XHorizontalRecyclerView recyclerView;
    private BaseGridAdapter<StageItem> episodeAdapter;
    private List<StageItem> episodes;

    EpisodeListHolder(ViewGroup parent, EpisodeListAdapter parentAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_hor_recycler_view, parent, false));
        this.parentAdapter = parentAdapter;
        recyclerView = itemView.findViewById(R.id.item_media_stages_episode_rv);
        episodeAdapter = new BaseGridAdapter<>();
        // all episodes share a single view type
        episodeAdapter.setItemTypeGetter(item -> -214340);
        episodeAdapter.addSubAdapter(-214340, new EpisodeItemHolderFactory(itemView.getContext(), episodeAdapter));
        recyclerView.setAdapter(ScrollAwareAdapter.create(episodeAdapter));
    }

    /**
     * Returns the index of the first playing episode, or 0 when none is playing or the list is
     * empty. It is only valid after onBindViewHolder has set episodes.
     */
    private int findSelectedPosition() {
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).isPlaying()) {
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

        episodes = viewModel.getItemViewModels(MediaDetailStage.class, StageItem::new);

        // Selection is set from the new list before it is installed; for example, if only index 2
        // is playing, position 2 is selected, and with none playing it falls back to 0.
        recyclerView.setSelectedPosition(findSelectedPosition());
        episodeAdapter.setList(episodes);
        // The whole list was replaced, so a full refresh is used rather than item-level updates.
        episodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder seizeViewHolder, SeizePosition seizeInfo) {
    }
}
