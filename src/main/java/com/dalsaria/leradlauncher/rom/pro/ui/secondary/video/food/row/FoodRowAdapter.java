/*
 * Delegate that builds FoodRowHolder rows for the video page. It holds the row list adapter and
 * back-key listener given at construction and passes both to every holder it creates. Each row
 * therefore reads its data from that list and sends back-key handling to that listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.food.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class FoodRowAdapter extends ViewHolderDelegate {

    private ChildVideoRowListAdapter dataSource;
    private BackKeyListener controller;

    public FoodRowAdapter(Context context, ChildVideoRowListAdapter dataSource, BackKeyListener backKeyListener) {
        super(context);

        this.dataSource = dataSource;
        this.controller = backKeyListener;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        return new FoodRowHolder(parent, dataSource, controller);
    }

}
