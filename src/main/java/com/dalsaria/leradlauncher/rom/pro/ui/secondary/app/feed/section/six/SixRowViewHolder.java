/*
 * Builds one horizontal feed row of SixAppItem covers. The constructor inflates the row layout and
 * creates an inner BaseGridAdapter with SixCoverAdapter as its only item delegate. It wraps that
 * adapter in a ScrollAwareAdapter and installs it on the inner recycler. Each bind finds the row's
 * AppFeedVM in the shared section by source position, turns its AppRecommendSix entries into
 * SixAppItem values and swaps them into the inner adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.cover.SixCoverAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six.model.SixAppItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.vm.AppFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.xfunc.function.Function;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class SixRowViewHolder extends b {

    /**
     * Handed to buildItemVMs to turn AppRecommendSix entries into SixAppItem values, and each
     * SixAppItem resolves its tag when it is constructed.
     */
    private Function<AppRecommendSix, SixAppItem> itemFactory = SixAppItem::new;


    private RecommendSixSection section;
    private BaseGridAdapter<SixAppItem> adapter;


    SixRowViewHolder(BackKeyListener backKeyListener, ViewGroup parent, RecommendSixSection section) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.section = section;

        BaseSecondaryRowRecyclerView r = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        r.setGonHeight(336);
        r.setFocusScrollStrategy(1);
        adapter = new BaseGridAdapter<>();
        // Every entry maps to this one type key. The sub-adapter below is registered under the
        // same value, so the two must stay equal or the items find no delegate.
        adapter.setItemTypeGetter((data) -> -214340);
        // The grid adapter doubles as the covers' data source, so cover holders read their items
        // from the list set in onBindViewHolder.
        adapter.addSubAdapter(-214340, new SixCoverAdapter(itemView.getContext(), adapter));
        adapter.attachRecyclerView(r);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        r.setHasFixedSize(true);
        r.setAdapter(scrollAwareAdapter);
        r.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition item) {
        AppFeedVM vm = section.getItemAt(item.getSourcePosition());
        // Without a VM the inner adapter keeps whatever list it held from an earlier bind.
        if (vm == null) {
            return;
        }
        List<SixAppItem> data = vm.buildItemVMs(AppRecommendSix.class, this.itemFactory);
        adapter.setList(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Nothing is deferred at row level; the covers do their own delayed binding in
     * SixCoverViewHolder.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition item) {

    }
}
