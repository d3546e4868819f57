/*
 * Delegate that creates TransactionVipViewHolder cells for a grid of transaction offers. It passes
 * them the shared BaseGridAdapter so each cell can look up its own TransactionInfoItem when bound.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TransactionVipAdapter extends ViewHolderDelegate {

    private final BaseGridAdapter<TransactionInfoItem> dataSource;

    public TransactionVipAdapter(Context context, BaseGridAdapter<TransactionInfoItem> dataSource) {
        super(context);
        this.dataSource = dataSource;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new TransactionVipViewHolder(viewGroup, dataSource);
    }
}
