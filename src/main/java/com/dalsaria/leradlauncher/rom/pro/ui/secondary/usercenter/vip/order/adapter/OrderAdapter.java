/*
 * Row delegate registered with the grid adapter. For each new row it creates an OrderViewHolder
 * and passes it the shared grid adapter, so the holder can look up its OrderItemModel by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.model.OrderItemModel;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class OrderAdapter extends ViewHolderDelegate {

    /**
     * The same grid adapter that owns this delegate; holders read their items from it.
     */
    private final BaseGridAdapter<OrderItemModel> adapter;

    public OrderAdapter(Context context, BaseGridAdapter<OrderItemModel> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        return new OrderViewHolder(parent, adapter);
    }
}
