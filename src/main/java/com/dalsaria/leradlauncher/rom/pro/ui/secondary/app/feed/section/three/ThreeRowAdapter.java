/*
 * A delegate that produces three-app row holders. Each holder gets the back-key listener and the
 * RecommendSixSection this delegate was built with.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.three;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ThreeRowAdapter extends ViewHolderDelegate{

    private RecommendSixSection section;
    private BackKeyListener listener;

    public ThreeRowAdapter(BackKeyListener backKeyListener, Context context, RecommendSixSection section) {
        super(context);
        this.section = section;
        this.listener = backKeyListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The holder reads its AppFeedVM from this section, which is the same section type the
        // six-app rows use.
        return new ThreeRowViewHolder(listener, parent, section);
    }
}
