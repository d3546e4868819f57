/*
 * Creates the holders for topic feed rows. It passes each holder the shared RecommendSixSection
 * and back-key listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TopicListAdapter extends ViewHolderDelegate {

    private RecommendSixSection dataSource;

    private BackKeyListener eventHandler;

    public TopicListAdapter(BackKeyListener handler, Context context,
                            RecommendSixSection dataSource) {
        super(context);
        this.dataSource = dataSource;
        this.eventHandler = handler;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The holder takes the parent first and the listener last, which is a different argument
        // order from BannerThreeViewHolder.
        return new TopicViewHolder(parent, this.dataSource, this.eventHandler);
    }
}
