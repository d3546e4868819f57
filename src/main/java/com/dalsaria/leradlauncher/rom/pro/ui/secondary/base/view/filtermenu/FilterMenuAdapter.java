/*
 * Creates filter-menu item holders for the seize recycler view. Each new FilterMenuViewHolder gets
 * the shared list adapter, which it reads items from when binding, and the selection listener it
 * notifies on focus changes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.filtermenu;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class FilterMenuAdapter extends ViewHolderDelegate {
    private FilterListAdapter listener;
    private MenuSelectionListener focusListener;

    /**
     * Both references are stored and passed unchanged to every holder this delegate creates.
     */
    public FilterMenuAdapter(Context mContext, FilterListAdapter listener, MenuSelectionListener focusListener) {
        super(mContext);
        this.focusListener = focusListener;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new FilterMenuViewHolder(parent, listener, focusListener);
    }
}
