/*
 * Builds AppItemViewHolder instances, each reading RankItem data from the single AppItemAdapter
 * given at construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class ItemHolderFactory extends ViewHolderDelegate {

    private AppItemAdapter adapter;

    public ItemHolderFactory(Context context, AppItemAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parentViewGroup) {
        return new AppItemViewHolder(parentViewGroup, adapter);
    }
}
