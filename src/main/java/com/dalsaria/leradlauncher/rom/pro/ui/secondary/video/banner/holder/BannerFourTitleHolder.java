/*
 * Shows one horizontal row of banner items inside a larger list. The constructor inflates the row
 * layout and builds a grid adapter with one sub-adapter, then wraps it for the RecyclerView. On
 * each bind, the holder takes the row's feed model from the shared dataSource and turns its
 * VideoBannerFourTitle entries into BannerFourTitleItem values. Back key presses inside the row go
 * to the listener given to the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFourTitle;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.bannerfourtitle.ui.BannerFourTitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.bannerfourtitle.model.BannerFourTitleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class BannerFourTitleHolder extends b {

    private BaseGridAdapter<BannerFourTitleItem> itemAdapter;

    private BaseSecondaryRowRecyclerView rowView;

    /**
     * Row-level adapter shared with the other row holders; it is read only by source position at
     * bind time.
     */
    private ChildVideoRowListAdapter dataSource;

    public BannerFourTitleHolder(ViewGroup parent, ChildVideoRowListAdapter dataSource, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;

        rowView = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        rowView.setGonHeight(280);
        itemAdapter = new BaseGridAdapter<>();
        itemAdapter.attachRecyclerView(rowView);
        // every item of the row uses the single view type registered below
        itemAdapter.setItemTypeGetter(item -> -214340);
        // Registered under the same key that the type getter above returns, so each item resolves
        // to this sub-adapter.
        itemAdapter.addSubAdapter(-214340, new BannerFourTitleAdapter(itemView.getContext(), itemAdapter));

        // The wrapper, not itemAdapter itself, is what the RecyclerView receives, and it has
        // holder tracking turned on.
        ScrollAwareAdapter adapter = ScrollAwareAdapter.create(itemAdapter);
        adapter.setHolderTracking(true);

        rowView.setAdapter(adapter);
        // Back key events from the row are routed through a BackKeyDelegate wrapping the listener.
        rowView.setHandler(new BackKeyDelegate(backKeyListener));

    }


    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, SeizePosition itemInfo) {
        // When no feed is found, the method returns early and the row keeps whatever list it
        // showed before.
        VideoFeedVM vm = dataSource.getItemSafe(itemInfo.getSourcePosition());
        if (vm == null) return;
        List<BannerFourTitleItem> result = vm.getItemVMs(VideoBannerFourTitle.class, bannerFourValueHolder -> {
                    return new BannerFourTitleItem(bannerFourValueHolder);

                });



        // The list is replaced as a whole and every item rebinds, since no diff is computed.
        itemAdapter.setList(result);
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder viewHolder, SeizePosition itemInfo) {

    }
}
