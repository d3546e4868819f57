/*
 * Builds a BaseSecondaryMenuHolder whenever the list asks this delegate for a new holder. It gives
 * each holder the adapter the holder reads its rows from and the listener it reports focus to.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.basemenu;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 菜单的工厂
 */
public class BaseSecondaryMenuHolderFactory extends ViewHolderDelegate {
    private MenuSelectionListener focusCallback;
    private FilterListAdapter dataSource;

    public BaseSecondaryMenuHolderFactory(Context context, FilterListAdapter dataSource, MenuSelectionListener listener) {
        super(context);
        this.focusCallback = listener;
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each holder gets the same dataSource, which s0 uses to look up its item by source
        // position.
        return new BaseSecondaryMenuHolder(parent, dataSource, focusCallback);
    }


}
