package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.appmarket.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseWrapperPresenter;
import com.dalsaria.xfunc.function.Action;

public class AppMarketAdapter extends BaseWrapperPresenter<AppMarketViewHolder> {


    /**
     * Shared by every holder this adapter creates; run when DPAD left is pressed on the first
     * item.
     */
    private Action callback;

    public AppMarketAdapter(Action callback) {
        this.callback = callback;
    }

    @Override
    public AppMarketViewHolder createHolder(ViewGroup parent) {
        return new AppMarketViewHolder(parent, callback);
    }

}
