/*
 * Supplies the view holders for banner title rows; each BannerTitleViewHolder it creates gets the
 * same SportAdapter and reads its row's data from it at bind time.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerAdapterFactory extends ViewHolderDelegate {
    public BannerAdapterFactory(Context context, SportAdapter dataProvider) {
        super(context);
        this.dataProvider = dataProvider;
    }
    private SportAdapter dataProvider;

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new BannerTitleViewHolder(parent, dataProvider);
    }
}
