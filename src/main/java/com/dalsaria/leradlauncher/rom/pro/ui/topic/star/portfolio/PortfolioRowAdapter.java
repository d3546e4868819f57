/*
 * Creates portfolio rows for the star topic list. The topic adapter and back key listener kept
 * here go to each new PortfolioRowHolder, which reads its data from that adapter and forwards back
 * presses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.portfolio;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;

public class PortfolioRowAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {
    private StarTopicAdapter controller;
    private BackKeyListener listener;


    public PortfolioRowAdapter(Context context, StarTopicAdapter controller,
            BackKeyListener listener) {
        super(context);
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup vg) {
        // Each call builds a separate holder.
        return new PortfolioRowHolder(vg, controller, listener);
    }
}
