/*
 * Shows the recommendation section as one horizontal row of app covers. The holder builds a
 * BaseGridAdapter whose only sub-adapter is RecommendItemAdapter, wraps it in a ScrollAwareAdapter
 * and sets that on the list. On the regular bind it finds the section's DetailFeedViewModel in the
 * shared EvaluateModel by source position. It then turns that model's AppDetailRecommend entries
 * into RecommendItemData, which compute their install tags as they are built.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.detail.DetailFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.evaluate2.EvaluateModel;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.item.RecommendItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.model.RecommendItemData;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class RecommendViewHolder extends b {

    private XHorizontalRecyclerView recyclerView;
    private EvaluateModel dataSource;
    private final BaseGridAdapter adapter;

    public RecommendViewHolder(ViewGroup parent, EvaluateModel dataSource) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;

        recyclerView = itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        // Only the height is set here; unlike the banner row, no top margin or left space is
        // applied.
        recyclerView.setGonHeight(336);
        adapter = new BaseGridAdapter();
        // All items share a single view type
        adapter.setItemTypeGetter(position -> -214340);
        // Uses the same key the type getter returns, so every position maps to
        // RecommendItemAdapter, which receives this grid adapter to read items back by position.
        adapter.addSubAdapter(-214340, new RecommendItemAdapter(parent.getContext(), adapter));
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setAdapter(scrollAwareAdapter);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition spaceInfo) {
        DetailFeedViewModel detailFeedViewModel = dataSource.getItemAt(spaceInfo.getSourcePosition());
        // A missing model leaves the list set earlier on screen.
        if (detailFeedViewModel == null) {
            return;
        }
        List recommendList = detailFeedViewModel.getViewModels(AppDetailRecommend.class, RecommendItemData::new);
        adapter.setList(recommendList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition spaceInfo) {

    }
}
