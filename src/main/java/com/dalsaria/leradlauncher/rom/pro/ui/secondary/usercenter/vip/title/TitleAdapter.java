/*
 * Creates the title rows of the VIP list. Each TitleViewHolder it builds reads its line from the
 * same outer grid adapter by source position and shows that line's first title.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.title;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipmodel.VipLineModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TitleAdapter extends ViewHolderDelegate {
    private BaseGridAdapter<VipLineModel> dataSource;

    public TitleAdapter(Context context, BaseGridAdapter<VipLineModel> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TitleViewHolder(parent, dataSource);
    }
}
