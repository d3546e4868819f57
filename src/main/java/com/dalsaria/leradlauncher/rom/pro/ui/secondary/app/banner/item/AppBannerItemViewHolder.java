/*
 * Banner item holder that adds nothing to its base class; it only forwards the parent view and the
 * focus list adapter to the base constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.vm.AppBannerVM;
import com.dalsaria.leradlauncher.rom.holder.BannerViewHolder;

/**
 * 轮播item
 */
public class AppBannerItemViewHolder extends BannerViewHolder {

    public AppBannerItemViewHolder(ViewGroup parent, FocusListAdapter<AppBannerVM> focusListAdapter) {
        super(parent, focusListAdapter);
    }
}
