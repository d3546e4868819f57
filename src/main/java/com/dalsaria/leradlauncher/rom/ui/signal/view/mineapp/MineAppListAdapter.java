/*
 * Supplies holders for mine-app items: each createViewHolder call builds a MineAppViewHolder wired
 * to the binder and click listener given at construction, and the listener interface receives the
 * clicked view and its item.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class MineAppListAdapter extends ViewHolderDelegate {
    private MineAppBinder binder;
    private OnMineAppClickListener clickListener;

    public MineAppListAdapter(Context context, MineAppBinder adapter, OnMineAppClickListener clickListener) {
        super(context);
        binder = adapter;
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // The holder uses parent only for its context and builds its own item view.
        return new MineAppViewHolder(parent, binder, clickListener);
    }

    public interface OnMineAppClickListener {
        void onMineAppClick(View view, MineAppItemComb comb);
    }

}
