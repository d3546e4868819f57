/*
 * Creates FilterItemViewHolder rows for the seize recycler view. Every holder gets the
 * FilterListAdapter and MenuSelectionListener given at construction, so all rows read from one
 * data source and report focus to one listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class FilterItemViewHolderFactory extends ViewHolderDelegate {
    private MenuSelectionListener focusListener;
    private FilterListAdapter dataSource;

    public FilterItemViewHolderFactory(Context context, FilterListAdapter dataSource, MenuSelectionListener mFocusListener) {
        super(context);
        this.focusListener = mFocusListener;
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        // Each call inflates a new row under viewGroup.
        return new FilterItemViewHolder(viewGroup, dataSource, focusListener);
    }
}
