/*
 * Builds a new BannerTwoHolder on each createViewHolder call, and all of them share the one row
 * list adapter and back key listener given here. The holder reads its feed entry from that adapter
 * by source position and sends back key presses in the row to the listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.banner.two;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerTwoFactory extends ViewHolderDelegate {

    private ChildVideoRowListAdapter source;
    private BackKeyListener control;

    public BannerTwoFactory(Context context, ChildVideoRowListAdapter source, BackKeyListener control) {
        super(context);
        this.source = source;
        this.control = control;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerTwoHolder(parent, source, control);
    }
}
