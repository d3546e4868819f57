/*
 * A delegate that produces six-app row holders. Each new holder gets the back-key listener and the
 * section this delegate was built with.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.six;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SixRowAdapter extends ViewHolderDelegate {


    private BackKeyListener listener;
    private RecommendSixSection section;

    public SixRowAdapter(BackKeyListener backKeyListener, Context context, RecommendSixSection section) {
        super(context);
        this.section = section;
        this.listener = backKeyListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each holder keeps the shared section so it can look up its own AppFeedVM by position
        // when it is bound.
        return new SixRowViewHolder(this.listener, parent, section);
    }
}
