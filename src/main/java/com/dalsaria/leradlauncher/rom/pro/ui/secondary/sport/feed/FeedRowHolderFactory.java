/*
 * Creates a new FeedRowHolder on each createViewHolder call, passing every holder the same
 * SportAdapter and back key listener given to this factory. The holder reads its mixed card list
 * from the adapter and wraps the listener in a BackKeyDelegate for its inner list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class FeedRowHolderFactory extends ViewHolderDelegate {
    private SportAdapter dataSource;
    private BackKeyListener itemListener;

    public FeedRowHolderFactory(Context context, SportAdapter dataSource, BackKeyListener itemListener) {
        super(context);
        this.dataSource = dataSource;
        this.itemListener = itemListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new FeedRowHolder(parent, dataSource, itemListener);
    }
}
