/*
 * Shows a title's episode picker as two linked horizontal rows: single episodes, and portions that
 * each group ten episodes. onBindViewHolder reads both lists from the MediaDetailViewModel at the
 * bound position, marks the selected portion, and then hands the lists to their grid adapters. Two
 * selection listeners keep the rows in step through the shared selectedPortion index. Moving over
 * a focused portion scrolls the episode row to that group's first episode, and moving to an
 * episode in another group selects its portion. PortionAdapter.updateSelection moves the checked
 * flag from the old portion to the new one.
 */
package com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.horizontal.HorizontalSectionItem;
import com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage.holder.EpisodeAdapter;
import com.dalsaria.leradlauncher.rom.feature.tertiary.media.detail.adapter.stage.holder.PortionAdapter;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageInfoItem;
import com.dalsaria.leradlauncher.rom.mediadetail.stage.StageItem;
import com.dalsaria.leradlauncher.rom.mediadetail.viewmodel.MediaDetailViewModel;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

//选集--分集
public class StagesViewHolder extends b {
    private List<StageItem> episodes;//单集资源列表
    private List<StageInfoItem> portions;//分集资源列表
    private XBlurHorizontalRecyclerView episodeRecycler;//单集resource rv
    private BaseGridAdapter<StageItem> episodeListAdapter;//单集resource listAadpter
    private XBlurHorizontalRecyclerView portionRecycler;//分集 rv
    private BaseGridAdapter<StageInfoItem> portionListAdapter;//分集 listAadpter
    private PortionAdapter portionSelector;
    /**
     * Index of the portion that is currently checked. Both listeners and syncSelectedPosition read
     * and write it, and it must match the item whose check flag is set, because updateSelection
     * unchecks the item at this index.
     */
    private int selectedPortion = 0;
    private HorizontalSectionItem dataSource;


    StagesViewHolder(ViewGroup parent, HorizontalSectionItem dataSource) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_stages, parent, false));
        this.dataSource = dataSource;
        episodeRecycler = itemView.findViewById(R.id.item_media_stages_episode_rv);//单集resource rv
        episodeListAdapter = new BaseGridAdapter<>();//单集resource listAadpter
        // Every item maps to the same type key, so the single sub-adapter registered under that
        // key builds all episode views.
        episodeListAdapter.setItemTypeGetter(i -> -214340);
        episodeListAdapter.addSubAdapter(-214340, new EpisodeAdapter(itemView.getContext(), episodeListAdapter));
        RecyclerView.Adapter episodeAdapter = ScrollAwareAdapter.create(episodeListAdapter);
        episodeAdapter.setHasStableIds(true);
        episodeRecycler.setAdapter(episodeAdapter);
        portionRecycler = itemView.findViewById(R.id.item_media_stages_portion_rv);//分集 rv
        portionListAdapter = new BaseGridAdapter<>();//分集 listAadpter
        // Uses the same single-type setup as the episode row. portionSelector is kept in a field
        // so the listeners can move the checked flag.
        portionListAdapter.setItemTypeGetter(i -> -214340);
        portionSelector = new PortionAdapter(itemView.getContext(), portionListAdapter);
        portionListAdapter.addSubAdapter(-214340, portionSelector);
        portionRecycler.setAdapter(ScrollAwareAdapter.create(portionListAdapter));
        portionRecycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                Conditions.consumeIfNonNull(child, obj -> {
                    // A selection change on an unfocused portion item is ignored, so only
                    // navigation inside the portion row scrolls the episode row.
                    if (!(child.itemView != null && child.itemView.hasFocus())) {
                        return;
                    }
                    // each portion covers 10 episodes
                    episodeRecycler.smoothScrollToPosition(position * 10);
                    // Example: selecting portion 3 scrolls toward episode index 30, unchecks the
                    // previous portion and checks portion 3.
                    portionSelector.updateSelection(selectedPortion, position);
                    selectedPortion = position;
                });
            }
        });

        episodeRecycler.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                Conditions.consumeIfNonNull(child, obj -> {
                    // Example: episode index 23 gives portion 2. Nothing happens while the episode
                    // stays inside the portion that is already checked, so moving within a group
                    // leaves the portion row alone.
                    int targetPortion = position / 10;
                    if (targetPortion == selectedPortion) {
                        return;
                    }
                    portionRecycler.setSelectedPosition(targetPortion);
                    portionSelector.updateSelection(selectedPortion, targetPortion);
                    selectedPortion = targetPortion;
                });
            }
        });
    }

    /**
     * Selects the first playing episode and its portion, for example episode 14 and portion 1. If
     * nothing is playing, selectedPortion is kept (or reset to 0 when past the end of portions) and
     * only re-checked. episodes must be non-null.
     */
    private void syncSelectedPosition() {
        // Example: if episode 25 is playing while portion 0 is checked, portion 0 is unchecked,
        // the two rows select 25 and 2, and selectedPortion becomes 2. The old portion is
        // unchecked before the index moves; otherwise two portions would stay checked.
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).isPlaying()) {
                episodeRecycler.setSelectedPosition(i);
                portionRecycler.setSelectedPosition(i / 10);
                if (portions != null && portions.size() > selectedPortion) {
                    StageInfoItem lastSelectedPortion = portions.get(selectedPortion);
                    if (lastSelectedPortion != null) {
                        lastSelectedPortion.setCheck(false);
                    }
                }
                selectedPortion = i / 10;
                break;
            }
        }
        // Runs even when no episode is playing, so a list with nothing playing still shows one
        // checked portion. The reset keeps portions.get within a list that is shorter than the
        // last one bound.
        if (!CollectionUtils.isEmpty(portions)) {
            if (selectedPortion >= portions.size()) {
                selectedPortion = 0;
            }
            StageInfoItem selectedPortionObj = portions.get(selectedPortion);
            if (selectedPortionObj != null) {
                selectedPortionObj.setCheck(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder child, SeizePosition info) {
        // Returns early when the view model is null, which leaves the lists from the previous bind
        // on screen.
        MediaDetailViewModel mediaDetailData = dataSource.getItemAt(info.getSourcePosition());
        if (mediaDetailData == null) return;
        episodes = mediaDetailData.loadStageVMs();//单集资源列表
        portions = mediaDetailData.getInfoVMS();//分集资源列表
        // Check flags are set on the portion items before the lists are handed over and redrawn,
        // so the redraw shows the checked portion.
        syncSelectedPosition();
        episodeListAdapter.setList(episodes);
        episodeListAdapter.notifyDataSetChanged();
        portionListAdapter.setList(portions);
        portionListAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty; all binding happens in onBindViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder child, SeizePosition info) {
    }
}
