/*
 * Delegate that builds RecommendRowHolder rows. It stores the row list adapter and back-key
 * listener passed to its constructor and gives both to each holder it creates. Every row therefore
 * reads its view model from that list and sends back-key handling to that listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row2;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RecommendRowAdapter extends ViewHolderDelegate {

    private ChildVideoRowListAdapter dataSource;
    private BackKeyListener controller;

    public RecommendRowAdapter(Context context, ChildVideoRowListAdapter dataSource, BackKeyListener backKeyListener) {
        super(context);

        this.dataSource = dataSource;
        this.controller = backKeyListener;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        return new RecommendRowHolder(parent, dataSource, controller);
    }

}
