/*
 * Creates a new BannerRowHolder on each createViewHolder call, passing every holder the same
 * SportAdapter and back key listener given to this factory. The holder uses the adapter to find
 * its row data and wraps the listener for back key handling in its inner list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerRowHolderFactory extends ViewHolderDelegate {
    private SportAdapter dataSource;
    private final BackKeyListener itemListener;

    public BannerRowHolderFactory(Context context, SportAdapter dataSource, BackKeyListener itemListener) {
        super(context);
        this.dataSource = dataSource;
        this.itemListener = itemListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerRowHolder(parent, dataSource, itemListener);
    }
}
