/*
 * Supplies TitleViewHolder cells to a seize-recycler delegate. Each cell gets the same row data
 * source, so it can look up its feed row by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.title.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.ChildVideoRowListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * Every TitleViewHolder it creates reads from the ChildVideoRowListAdapter passed in here.
 */
public class TitleAdapter extends ViewHolderDelegate {
    private ChildVideoRowListAdapter dataSource;

    public TitleAdapter(Context context, ChildVideoRowListAdapter dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The holder uses the parent only for its context; it builds its own title view.
        return new TitleViewHolder(parent, dataSource);
    }
}
