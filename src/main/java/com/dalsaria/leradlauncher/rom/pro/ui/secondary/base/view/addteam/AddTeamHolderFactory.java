/*
 * Builds an AddTeamHolder whenever the list asks this delegate for a new holder. It hands on the
 * same adapter and selection listener that were given to the factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.addteam;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.MenuSelectionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

/**
 * 菜单的工厂
 */
public class AddTeamHolderFactory extends ViewHolderDelegate {
    private MenuSelectionListener focusCallback;
    private FilterListAdapter itemListener;

    public AddTeamHolderFactory(Context context, FilterListAdapter itemListener, MenuSelectionListener listener) {
        super(context);
        this.itemListener = itemListener;
        this.focusCallback = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Every call makes a new holder, but all holders share the one listener and adapter
        // reference.
        return new AddTeamHolder(parent, itemListener, focusCallback);
    }


}
