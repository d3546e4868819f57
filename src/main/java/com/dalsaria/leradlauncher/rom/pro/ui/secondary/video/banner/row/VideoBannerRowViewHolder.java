/*
 * Shows one feed entry as a horizontal scrolling row of four-banner items. The constructor
 * inflates a single horizontal recycler, wraps a grid adapter in a scroll-aware adapter and routes
 * back keys through a delegate. Binding then looks up the feed entry by source position, applies
 * its height and replaces the inner list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerFour;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row.four.VideoBannerFourAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.row.four.item.VideoBannerFourItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.feed2.VideoFeedVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class VideoBannerRowViewHolder extends b {

    private BaseSecondaryRowRecyclerView recyclerView;
    private ChildVideoRowListAdapter dataSource;
    private BaseGridAdapter<VideoBannerFourItem> rowAdapter;

    public VideoBannerRowViewHolder(ViewGroup parent, ChildVideoRowListAdapter dataSource, BackKeyListener focusListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_hor_recycler_view, parent, false));
        this.dataSource = dataSource;

        recyclerView = (BaseSecondaryRowRecyclerView) itemView.findViewById(R.id.item_single_hor_recycler_view_rv);
        // The row starts at a height of 221 and keeps it until a bound entry supplies a positive
        // height.
        recyclerView.setGonHeight(221);

        rowAdapter = new BaseGridAdapter<>();
        rowAdapter.attachRecyclerView(recyclerView);
        // every item of this row shares one view type
        rowAdapter.setItemTypeGetter(position -> -214340);
        // The factory is registered under the same key that the type getter returns, so every
        // position maps to this factory.
        rowAdapter.addSubAdapter(-214340, new VideoBannerFourAdapterFactory(itemView.getContext(), rowAdapter));
        // The recycler gets the wrapper rather than the grid adapter itself, but lists are still
        // set on rowAdapter.
        ScrollAwareAdapter adapter = ScrollAwareAdapter.create(rowAdapter);
        adapter.setHolderTracking(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setHandler(new BackKeyDelegate(focusListener));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition data) {
        // The source position indexes the data source. A null entry leaves the row showing
        // whatever items it last held.
        VideoFeedVM videoFeed = dataSource.getItemAt(data.getSourcePosition());
        if (videoFeed == null) {
            return;
        }
        Integer gonHeight = videoFeed.getModel().getHeight();
        // The height is reset only when it is positive and different. For example, a model height
        // of 300 over the current 221 sets 300, while null, 0 or an equal value keeps the old
        // height.
        if (gonHeight != null && gonHeight > 0 && recyclerView.getGonHeight() != gonHeight) {
            recyclerView.setGonHeight(gonHeight);
        }
        // The entry's VideoBannerFour models are wrapped as VideoBannerFourItem instances.
        List<VideoBannerFourItem> itemModels = videoFeed
                .getItemVMs(VideoBannerFour.class, VideoBannerFourItem::new);
        // The whole list is swapped and a full refresh is requested, so a recycled row drops the
        // items of its previous entry.
        rowAdapter.setList(itemModels);
        rowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition data) {

    }

}
