/*
 * Holder for one horizontal child-video row that inflates a row RecyclerView and builds its own
 * nested grid adapter. The nested adapter picks between the entrance delegate and the ordinary
 * banner delegate by each item's size value. Binding reads the row's VideoFeedVM from the outer
 * adapter, turns its ChildVideoBannerThree entries into items and replaces the nested list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.horizontal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.banner.ChildVideoBannerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ui.banner.ChildVideoEntranceAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childmode.banner.ChildVideoBannerThreeItem;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class ChildVideoRowHolder extends b {

    private ChildVideoRowListAdapter bannerModel;
    private BaseGridAdapter<ChildVideoBannerThreeItem> rowAdapter;

    public ChildVideoRowHolder(ViewGroup parent, ChildVideoRowListAdapter presenter, BackKeyListener delegate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        bannerModel = presenter;
        BaseSecondaryRowRecyclerView recyclerView = (BaseSecondaryRowRecyclerView) itemView;
        recyclerView.setGonHeight(376);
        rowAdapter = new BaseGridAdapter<>();
        rowAdapter.attachRecyclerView(recyclerView);
        // Each item's size value serves as its view type, so the keys registered below are matched
        // against what getSize returns.
        rowAdapter.setItemTypeGetter(ChildVideoBannerThreeItem::getSize);
        // Both delegates get the nested adapter as presenter, so their holders read items from
        // this row's list rather than from the outer one.
        rowAdapter.addSubAdapter(ChildVideoBannerThree.CHILD_MODE_TYPE, new ChildVideoEntranceAdapter(itemView.getContext(), rowAdapter));
        rowAdapter.addSubAdapter(ChildVideoBannerThree.NORMAL_TYPE, new ChildVideoBannerAdapter(itemView.getContext(), rowAdapter));
        ScrollAwareAdapter awareAdapter = ScrollAwareAdapter.create(rowAdapter);
        awareAdapter.setHolderTracking(true);
        recyclerView.setAdapter(awareAdapter);
        // Back-key handling in the row is passed on to the listener supplied by the outer
        // delegate.
        recyclerView.setHandler(new BackKeyDelegate(delegate));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition seizeItem) {
        VideoFeedVM videoFeedVM = bannerModel.getItemSafe(seizeItem.getSourcePosition());
        // With no row at this position nothing is rebound, and the nested list keeps its previous
        // contents.
        if (videoFeedVM == null) {
            return;
        }
        List<ChildVideoBannerThreeItem> threeItems = videoFeedVM.getItemVMs(ChildVideoBannerThree.class, ChildVideoBannerThreeItem::new);
        rowAdapter.setList(threeItems);
        // The whole list is replaced, so a full data-set change is signalled.
        rowAdapter.notifyDataSetChanged();
    }

    /**
     * All binding happens in onBindViewHolder, so the delayed stage has nothing to do.
     */
    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition seizeItem) {

    }
}
