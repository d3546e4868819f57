/*
 * Shows one tour banner in a TourItemView and reports clicks on it. Binding is split in two: the
 * immediate bind blanks the view and the delayed bind fills in image and title; the delayed bind
 * and clicks both read the banner from the shared grid adapter by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner.click;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.TourBannerThreeTitle;
import com.dalsaria.leradlauncher.rom.itemview.TourItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner.item.TourBannerItemVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class TourBannerViewHolder extends b implements View.OnClickListener {

    private ItemClickCallback itemClickCallback;
    private BaseGridAdapter<TourBannerItemVM> bannerVMs;

    public TourBannerViewHolder(View itemView, BaseGridAdapter<TourBannerItemVM> bannerVMs) {
        // Only the context of the given view is used; the holder's own view is a new TourItemView.
        super(new TourItemView(itemView.getContext()));
        this.bannerVMs = bannerVMs;
        this.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a callback is set and while the holder has no position.
        if (itemClickCallback == null || getSeizePosition() == null) return;
        int pos = getSeizePosition().getSourcePosition();
        TourBannerItemVM bannerVM = bannerVMs.getItemSafe(pos);
        itemClickCallback.onItemClick(itemView, bannerVM);
    }

    /**
     * Clearing first keeps a recycled view from showing the previous banner until the delayed bind
     * runs.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition seizePosition) {
        ((TourItemView) itemView).bindData(null, null);
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition seizePosition) {
        TourBannerItemVM bannerVM = bannerVMs.getItemSafe(seizePosition.getSourcePosition());
        if (bannerVM == null)return;
        TourBannerThreeTitle tourBannerThreeTitle = bannerVM.getModel();
        ((TourItemView) itemView).bindData(tourBannerThreeTitle.getImgUrl(), tourBannerThreeTitle.getTitle());
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }

    /**
     * Implemented by TourBannerClickAdapter, which sets itself through setItemClickCallback.
     */
    interface ItemClickCallback {
        void onItemClick(View view, TourBannerItemVM vm);
    }
}
