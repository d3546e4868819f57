/*
 * Creates text-menu item holders, passing each one the shared FilterListAdapter that supplies
 * bound items and the MenuSelectionListener told about focus changes. It keeps no other state.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.textmenu;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TextMenuAdapter extends ViewHolderDelegate {
    private FilterListAdapter listener;
    private MenuSelectionListener focusListener;

    /**
     * The listeners are stored as given and reused for every holder, so all rows report to the
     * same listener.
     */
    public TextMenuAdapter(Context mContext, FilterListAdapter listener, MenuSelectionListener focusListener) {
        super(mContext);
        this.focusListener = focusListener;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TextMenuViewHolder(parent, listener, focusListener);
    }
}
