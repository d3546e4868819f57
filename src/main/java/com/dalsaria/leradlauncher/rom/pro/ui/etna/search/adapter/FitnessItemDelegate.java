/*
 * Creates holders for fitness search results. The adapter passed in at construction is stored once
 * and given to each FitnessItemHolder, which uses it as its item source.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 搜索 健身item
 */
public class FitnessItemDelegate extends ViewHolderDelegate {

    private FocusListAdapter presenter;

    public FitnessItemDelegate(Context context, FocusListAdapter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each call builds a new holder with its own view.
        return new FitnessItemHolder(parent, presenter);
    }

}
