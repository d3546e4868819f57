/*
 * Delegate that builds the view holders for the favourite grid, passing each one the owning
 * FavoriteAdapter so it can look up, open and remove topics in the shared list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.view;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.FavoriteAdapter;

public class FavoriteItemAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {
    private final FavoriteAdapter adapter;

    public FavoriteItemAdapter(Context context, FavoriteAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new FavoriteItemViewHolder(viewGroup, this.adapter);
    }
}
