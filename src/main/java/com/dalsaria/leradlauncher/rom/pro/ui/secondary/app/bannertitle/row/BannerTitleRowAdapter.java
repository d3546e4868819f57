/*
 * Delegate that creates one BannerTitleRowHolder per row view, passing along the recommend section
 * it reads from and the back-key listener its inner list uses. Every holder gets the same two
 * objects, so all rows share them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.bannertitle.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.section.RecommendSixSection;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerTitleRowAdapter extends ViewHolderDelegate {

    private RecommendSixSection source;

    private BackKeyListener navigator;

    public BannerTitleRowAdapter(BackKeyListener backKeyListener, Context context, RecommendSixSection source) {
        super(context);
        this.source = source;
        navigator = backKeyListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new BannerTitleRowHolder(viewGroup, source, navigator);
    }
}
