/*
 * Shows one feed row as a horizontal list of VideoBannerTwoItem cards. The constructor inflates
 * the row layout and registers BannerTwoAdapterFactory as the builder for the single view type. It
 * then wraps the grid adapter in a ScrollAwareAdapter and sets it on the recycler. On bind it
 * fetches the row's VideoFeedVM from the shared row list adapter and applies a positive height
 * from its model. It swaps in the new card list only if that list has items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.two;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerTwo;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.two.adapter.BannerTwoAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.item.VideoBannerTwoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class BannerTwoHolder extends b {

    private ChildVideoRowListAdapter source;

    private BaseSecondaryRowRecyclerView recycler;
    private BaseGridAdapter<VideoBannerTwoItem> adapter;
    public BannerTwoHolder(ViewGroup parent, ChildVideoRowListAdapter source, BackKeyListener backKeyListener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.source = source;

        recycler = itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // Starting height, used until a feed entry brings its own positive height.
        recycler.setGonHeight(362);
        adapter = new BaseGridAdapter<>();
        // every item of this row uses the same view type
        adapter.setItemTypeGetter(position -> -214340);
        // Uses the same key as the type getter above, so each position is built by
        // BannerTwoAdapterFactory.
        adapter.addSubAdapter(-214340, new BannerTwoAdapterFactory(itemView.getContext(), adapter));
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        scrollAwareAdapter.setHolderTracking(true);
        recycler.setAdapter(scrollAwareAdapter);
        adapter.attachRecyclerView(recycler);
        // Back key presses inside the row go to the listener passed in by the factory.
        recycler.setHandler(new BackKeyDelegate(backKeyListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition rowInfo) {
        VideoFeedVM feedVM = source.getItemAt(rowInfo.getSourcePosition());
        // A missing entry leaves the row as it was last bound.
        if (feedVM == null) return;
        Integer h = feedVM.getModel().getHeight();
        // Heights persist across rebinds of a reused holder: a model with 300 changes 362 to 300,
        // and a later model with null or 0 leaves 300 in place.
        if (null != h && h > 0)
            if (recycler.getGonHeight() != h)
                recycler.setGonHeight(h);
        List<VideoBannerTwoItem> items = feedVM.getItemVMs(VideoBannerTwo.class, VideoBannerTwoItem::new);
        // An empty card list leaves the previous cards on screen instead of clearing the row.
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(items)) {
            return;
        }
        adapter.setList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition rowInfo) {

    }
}
