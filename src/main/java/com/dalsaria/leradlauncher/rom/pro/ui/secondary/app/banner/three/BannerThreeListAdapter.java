/*
 * Creates the view holders for banner-three feed rows. It keeps one RecommendSixSection and one
 * back-key listener and hands both to every BannerThreeViewHolder it builds. Each holder later
 * uses that section to look up its row's data by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.banner.three;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerThreeListAdapter extends ViewHolderDelegate {

    private RecommendSixSection dataSource;

    private BackKeyListener eventHandler;

    public BannerThreeListAdapter(BackKeyListener handler, Context context,
                                  RecommendSixSection dataSource) {
        super(context);
        this.dataSource = dataSource;
        this.eventHandler = handler;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // A new holder is made on each call, and all of them share the same section and listener
        // instances.
        return new BannerThreeViewHolder(eventHandler, parent, this.dataSource);
    }
}
