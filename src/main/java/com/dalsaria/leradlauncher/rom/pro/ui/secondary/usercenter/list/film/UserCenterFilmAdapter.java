/*
 * Builds UserCenterFilmViewHolder cells for the film grid and hands each one the shared
 * UserCenterListAdapter, so every holder reads items from the same list and removes items from it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.film;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.UserCenterListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class UserCenterFilmAdapter extends ViewHolderDelegate {
    private final UserCenterListAdapter listAdapter;

    public UserCenterFilmAdapter(Context context, UserCenterListAdapter listAdapter) {
        super(context);
        this.listAdapter = listAdapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new UserCenterFilmViewHolder(parent, listAdapter);
    }
}
