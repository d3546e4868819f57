/*
 * Creates the view holder for each banner in a carousel and turns banner clicks into navigation.
 * It registers itself as each holder's click callback and, on a click, passes the banner model's
 * jump config to JumpHelper with the clicked view's context.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.tourbanner.item.TourBannerItemVM;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TourBannerClickAdapter extends ViewHolderDelegate implements TourBannerViewHolder.ItemClickCallback {

    private BaseGridAdapter<TourBannerItemVM> bannerVMs;

    public TourBannerClickAdapter(Context context, BaseGridAdapter<TourBannerItemVM> bannerVMs) {
        super(context);
        this.bannerVMs = bannerVMs;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Holders share the grid adapter, so they look up their banner by position at click and
        // bind time instead of keeping their own copy.
        TourBannerViewHolder tourBannerViewHolder = new TourBannerViewHolder(parent, bannerVMs);
        tourBannerViewHolder.setItemClickCallback(this);
        return tourBannerViewHolder;
    }

    @Override
    public void onItemClick(View view, TourBannerItemVM vm) {
        JumpHelper.jump(view.getContext(), vm.getModel().getJumpConfig());
    }
}
