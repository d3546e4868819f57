/*
 * Shows one banner thumbnail in a list row and, on click, collects the images for all rows. The
 * small thumbnail URL is bound in the delayed bind step from the item at the row's source
 * position. A click instead gathers every item's full scan image, in data source order, and passes
 * that list and the clicked position to the registered listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.banner.view;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailBanner;
import com.dalsaria.leradlauncher.rom.itemview.AppDetailThumbnailView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.banner.model.BannerItem;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

import java.util.ArrayList;
import java.util.List;

class BannerViewHolder extends b implements View.OnClickListener {

    private BaseGridAdapter<BannerItem> dataSource;
    private ImagesClickListener listener;

    public BannerViewHolder(ViewGroup viewGroup, BaseGridAdapter dataSource) {
        super(new AppDetailThumbnailView(viewGroup.getContext()));
        this.dataSource = dataSource;
        itemView.setOnClickListener(this);
    }

    public void setListener(ImagesClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A click does nothing until setListener has been called. The position indexes the built
        // list correctly because both follow the same data source order; for example, clicking the
        // third of five banners passes position 2 with five URLs.
        Conditions.consumeIfNonNull(listener, l->{
            int position = getSeizePosition().getSourcePosition();
            List<String> imgs = new ArrayList<>();
            CollectionUtils.forEach(dataSource.getList(), item -> imgs.add(item.getModel().getAppScanImg()));
            l.onImagesClick(position, imgs);
        });
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition itemMsg) {
        BannerItem item = dataSource.getItemSafe(itemMsg.getSourcePosition());
        // A missing item skips binding, so the view keeps whatever thumbnail it already showed.
        if (item == null) return;
        ((AppDetailThumbnailView) itemView).setThumbnail(item.getModel().getAppScanImgThumb());
    }

    /**
     * Left empty because all binding happens in the delayed step.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition itemMsg) {

    }

    public interface ImagesClickListener{
        void onImagesClick(int position, List<String> imgs);
    }
}
