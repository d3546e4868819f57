/*
 * Creates the view holders for the banner row of the app feed. Each holder built by
 * createViewHolder receives the same back-key listener and RecommendSixSection given to the
 * constructor, so every banner row reads its data from that one shared section.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.view;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerAdapter extends ViewHolderDelegate {
    private RecommendSixSection dataSource;
    private BackKeyListener controller;

    public BannerAdapter(BackKeyListener controller, Context context, RecommendSixSection dataManager) {
        super(context);
        this.dataSource = dataManager;
        this.controller = controller;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerViewHolder(controller, parent, dataSource);
    }
}
