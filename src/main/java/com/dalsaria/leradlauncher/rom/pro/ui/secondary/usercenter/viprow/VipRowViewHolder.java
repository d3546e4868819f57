/*
 * Renders one horizontal row of VIP recommendation cards. The constructor inflates a row layout,
 * builds a private grid adapter whose only item type is served by VipCardAdapter, wraps it in a
 * scroll-aware adapter and attaches it to the row's list, with back-key handling sent to the given
 * listener. On bind, the row's line model is read from the shared rows adapter, turned into card
 * data, tagged once with line and column, and pushed into the card adapter. The delayed bind does
 * nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.viprow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipRecommend;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipcard.VipCardAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipRecommendData;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class VipRowViewHolder extends b {

    private BaseSecondaryRowRecyclerView recyclerView;
    private BaseGridAdapter<VipRecommendData> cardsAdapter;
    private BaseGridAdapter<VipLineModel> rowsAdapter;

    public VipRowViewHolder(ViewGroup container, BaseGridAdapter<VipLineModel>linesAdapter,
                            BackKeyListener clickListener) {
        super(LayoutInflater.from(container.getContext()).inflate(R.layout.item_single_hor_recycler_view, container, false));
        this.rowsAdapter = linesAdapter;
        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(410);
        cardsAdapter = new BaseGridAdapter();
        // Every position returns the same type key, so all cards use the single delegate
        // registered on the next line; the two keys must stay equal.
        cardsAdapter.setItemTypeGetter(i -> -214340);
        cardsAdapter.addSubAdapter(-214340, new VipCardAdapter(itemView.getContext(), cardsAdapter));
        ScrollAwareAdapter awareAdapter = ScrollAwareAdapter.create(cardsAdapter);
        awareAdapter.setHolderTracking(true);
        recyclerView.setAdapter(awareAdapter);
        cardsAdapter.attachRecyclerView(recyclerView);
        recyclerView.setHandler(new BackKeyDelegate(clickListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition info) {
        VipLineModel model = rowsAdapter.getItemSafe(info.getSourcePosition());
        if (model == null) return;
        List<VipRecommendData> dataList =
                model.getItemViewModels(UserVipRecommend.class, VipRecommendData::new);
        // A null or empty list returns before setList, so the card adapter keeps whatever list it
        // held before.
        if (CollectionUtils.isEmpty(dataList))return;
        // The flag lives on the model, so lines and columns are set only the first time a model is
        // bound. For example, three cards get columns 0, 1 and 2 and all share the row's film
        // lines.
        if(!model.isSetLines()) {
            int i = 0;
            for (VipRecommendData data : dataList) {
                data.setLines(model.getFilmLines());
                data.setColumn(i++);
            }
            model.setSetLines(true);
        }
        // The whole card list is replaced and the full adapter is refreshed.
        cardsAdapter.setList(dataList);
        cardsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition info) {

    }
}
