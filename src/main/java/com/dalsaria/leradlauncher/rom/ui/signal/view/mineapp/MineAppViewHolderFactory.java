/*
 * Creates the holders for the mine-app list, handing each new holder the same selector and click
 * listener that were given to the constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;

public class MineAppViewHolderFactory extends com.wangjie.seizerecyclerview.i.d {
    private MineAppSelector selector;
    private OnItemClickListener clickListener;

    public MineAppViewHolderFactory(Context context, MineAppSelector selector, OnItemClickListener clickListener) {
        super(context);
        this.selector = selector;
        this.clickListener = clickListener;
    }

    @Override
    public com.wangjie.seizerecyclerview.c a(ViewGroup parent) {
        // Called once per holder created; the shared selector and listener are passed on
        // unchanged, null or not.
        return new MineAppViewHolder(parent, selector, clickListener);
    }

    /**
     * Receives the clicked view together with the item bound to it.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, MineAppItemComb item);
    }
}
