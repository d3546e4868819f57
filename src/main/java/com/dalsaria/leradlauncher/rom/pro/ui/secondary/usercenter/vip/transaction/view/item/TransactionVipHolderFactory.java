/*
 * Supplies the holders for a transaction VIP list. Each createViewHolder call builds a new
 * TransactionVipItemHolder inflated into the given parent, and every holder gets the same
 * FocusAwareListAdapter, which it reads its bound item from.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class TransactionVipHolderFactory extends ViewHolderDelegate {

    private final FocusAwareListAdapter<TransactionInfoItem> listener;

    public TransactionVipHolderFactory(Context context, FocusAwareListAdapter<TransactionInfoItem> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new TransactionVipItemHolder(parent, listener);
    }
}
