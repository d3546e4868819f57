/*
 * Creates the banner rows of the VIP user-center list: each holder it builds reads its line from
 * the same outer grid adapter by source position. Each holder also gets the same back-key
 * listener, which it calls when LEFT is pressed on the banner.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.banner;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class BannerAdapter extends ViewHolderDelegate {
    private BaseGridAdapter<VipLineModel> dataSource;
    private BackKeyListener listener;

    public BannerAdapter(Context context, BaseGridAdapter<VipLineModel> dataSource, BackKeyListener listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Every holder gets references to this delegate's one dataSource and listener, not copies
        // of them.
        return new BannerViewHolder(parent, dataSource, listener);
    }
}
