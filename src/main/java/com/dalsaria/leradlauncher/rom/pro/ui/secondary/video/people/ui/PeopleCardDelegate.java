/*
 * Builds people card holders for a row's grid adapter and acts as the click listener for every
 * holder it creates. A click first jumps through JumpHelper, passing the clicked view and the
 * person's icon URL. It then reports the item's ids through StatsReporter and records them through
 * AlpsHelper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoPeople;
import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leradlauncher.rom.holder.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.analytics.StatsReporter;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.people.model.PeopleItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class PeopleCardDelegate extends ViewHolderDelegate implements PeopleViewHolder.OnItemClickListener<PeopleItem> {

    /**
     * Grid adapter of the owning row, passed into every holder this delegate creates.
     */
    private BaseGridAdapter<PeopleItem> listAdapter;

    public PeopleCardDelegate(Context context, BaseGridAdapter<PeopleItem> adapter) {
        super(context);
        this.listAdapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        PeopleViewHolder<PeopleItem> holder = new PeopleCardAdapter(parent,listAdapter);
        // Setting the delegate as listener here is what routes each card's clicks to onItemClick.
        holder.setOnItemClickListener(this);
        return holder;
    }

    @Override
    public void onItemClick(View view, PeopleItem itemVM) {
        // There is no null check, so the item and its model must be present; the jump runs before
        // any reporting.
        JumpHelper.jumpWithParams(context, itemVM.getModel().getJumpConfig(), view, null, itemVM.getPeopleIconUrl());
        VideoPeople itemOnClick = itemVM.getModel();
        StatsReporter.getInstance().reportRecommend(view.getContext(), itemOnClick.getAid(),
                itemOnClick.getRid(), itemOnClick.getPid(), itemOnClick.getVodid());
        // Ids are converted to strings by appending an empty string; null is passed when the item
        // has no statistic info.
        AlpsHelper.getInstance().recordSecContentDefault(itemOnClick.getCid() + "", itemOnClick.getVodid() + "", itemOnClick.getPid() + "", itemOnClick.getRid() + "", itemOnClick.getAid() + "", itemOnClick.getStatisticParamsInfo() == null ? null : itemOnClick.getStatisticParamsInfo().formatParams(), null);
    }
}
