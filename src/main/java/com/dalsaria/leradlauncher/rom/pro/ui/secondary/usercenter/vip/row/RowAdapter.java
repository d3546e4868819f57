/*
 * Creates the horizontal info rows of the VIP list: each holder it builds reads its line from the
 * shared outer grid adapter by source position. The holder passes the back-key listener on to its
 * inner recycler view, which reports back presses through it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class RowAdapter extends ViewHolderDelegate {
    private BaseGridAdapter<VipLineModel> dataSource;
    private BackKeyListener listener;

    public RowAdapter(Context context,
                      BaseGridAdapter<VipLineModel> dataSource,
                      BackKeyListener listener) {
        super(context);
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // One holder per call, each with its own inner list but the same outer dataSource and
        // listener.
        return new RowViewHolder(parent, dataSource, listener);
    }
}
