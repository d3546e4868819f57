/*
 * Creates VIP recommendation card holders and gives each one the shared grid adapter, so a holder
 * can look up its own item by position when it is bound or clicked.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipcard;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipRecommendData;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class VipCardAdapter extends ViewHolderDelegate {
    private BaseGridAdapter cardsAdapter;

    public VipCardAdapter(Context context, BaseGridAdapter<VipRecommendData>cardsAdapter) {
        super(context);
        this.cardsAdapter = cardsAdapter;
    }

    /**
     * The parent is passed as the holder's view argument, but the holder uses it only for its
     * context.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new VipCardViewHolder(parent, cardsAdapter);
    }
}
