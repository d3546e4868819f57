/*
 * Holder whose item view is a freshly built ImageOneView; each bind stores the MineAppItemComb
 * that binder.H returns for the source position and shows its package name and app name, and a
 * click hands the stored item to the listener.
 */
package com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.ui.signal.view.ImageOneView;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.i.b;

public class MineAppViewHolder extends b implements View.OnClickListener {
    private MineAppBinder binder;
    private MineAppListAdapter.OnMineAppClickListener listener;

    private MineAppItemComb item;

    public MineAppViewHolder(View view,
                             MineAppBinder binder,
                             MineAppListAdapter.OnMineAppClickListener listener) {
        // The view passed in only supplies a context, so the item view is always a new
        // ImageOneView.
        super(new ImageOneView(view.getContext()));
        this.binder = binder;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // item stays null until onBindViewHolder finds an entry, so the listener can receive null.
        if (listener != null) {
            listener.onMineAppClick(view, item);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, SeizePosition data) {
        // item is replaced on every bind, so a null result clears the previous item, while the
        // texts keep whatever they showed before.
        item = binder.H(data.getSourcePosition());
        if (item != null) {
            ((ImageOneView) itemView).setMiddleText(item.getApp().getPackageName());
            ((ImageOneView) itemView).setTitleText(item.getApp().getAppName());
        }
    }

    @Override
    public void onBindViewHolderDelayed(BaseViewHolder holder, SeizePosition data) {
    }
}
