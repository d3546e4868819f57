/*
 * Shows one VIP line as a horizontal, scrolling strip of info cards. The constructor builds an
 * inner grid adapter with a single InfoAdapter delegate, wraps it in a ScrollAwareAdapter and
 * installs the wrapper on the inflated recycler view. That inner adapter is also the data source
 * of every InfoViewHolder in the row. The instant bind then replaces the inner list with the
 * line's UserVipInfo items and refreshes it, so all card content follows from that one call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.UserVipInfo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.row.info.InfoAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipInfoData2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class RowViewHolder extends b {
    private BaseSecondaryRowRecyclerView recyclerView;
    private BaseGridAdapter<VipInfoData2> adapter;
    private BaseGridAdapter<VipLineModel> dataSource;

    public RowViewHolder(ViewGroup parent,
                         BaseGridAdapter<VipLineModel> dataSource,
                         BackKeyListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;

        recyclerView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        recyclerView.setFocusScrollStrategy(1);
        recyclerView.setGonHeight(420);
        adapter = new BaseGridAdapter<>();
        // every item of this row uses the same view type
        adapter.setItemTypeGetter(itemModel -> -214340);
        // InfoAdapter is given this same inner adapter, so its holders look up their cards in the
        // list set by onBindViewHolder.
        adapter.addSubAdapter(-214340, new InfoAdapter(itemView.getContext(), adapter));
        adapter.attachRecyclerView(recyclerView);
        // The recycler receives the scroll-aware wrapper rather than adapter itself, while list
        // changes are still pushed through adapter in onBindViewHolder.
        ScrollAwareAdapter at = ScrollAwareAdapter.create(adapter);
        at.setHolderTracking(true);
        recyclerView.setAdapter(at);
        // Back keys in the inner list are routed through a BackKeyDelegate built around the
        // listener passed down from RowAdapter.
        recyclerView.setHandler(new BackKeyDelegate(listener));
    }

    /**
     * Nothing is deferred here; the whole row is filled in the instant bind.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition indexInfo) {
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition indexInfo) {
        String s = "onInstantBindViewHolder:" + RowViewHolder.this;
        VipLineModel itemSafe = dataSource.getItemSafe(indexInfo.getSourcePosition());
        if (itemSafe == null) {
            return;
        }
        // Each UserVipInfo item of the line is wrapped by the VipInfoData2 constructor, giving the
        // inner adapter its own item models.
        List<VipInfoData2> userVipInfoList = itemSafe.getItemViewModels(UserVipInfo.class, VipInfoData2::new);
        // With no info items the inner list is cleared, so a reused row does not keep showing the
        // previous line's cards.
        if (CollectionUtils.isEmpty(userVipInfoList)) {
            adapter.setList(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        // A full notifyDataSetChanged is used because the whole list is swapped, not edited item
        // by item.
        adapter.setList(userVipInfoList);
        adapter.notifyDataSetChanged();
    }
}
