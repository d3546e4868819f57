/*
 * Shows one feed entry as a horizontal row of banners. The constructor wires a nested list: a grid
 * adapter of banner view models, one sub-adapter serving every banner, and a scroll-aware wrapper
 * set on the row's recycler view. On each bind the holder fetches the entry by source position
 * from the section, applies its height if positive, converts its items to banner view models and
 * swaps them into the grid adapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 横向轮播行
 */
public class AppBannerRowAdapter extends ViewHolderDelegate {

    private RecommendSixSection presenter;
    private BackKeyListener controller;

    public AppBannerRowAdapter(BackKeyListener controller, Context context, RecommendSixSection presenter) {
        super(context);
        this.presenter = presenter;
        this.controller = controller;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a fresh holder; the listener and section passed here are shared by
        // every holder this delegate creates.
        return new AppBannerRowViewHolder(controller,parent, presenter);
    }
}
