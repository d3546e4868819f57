/*
 * Wraps one TransactionOrderItem in a ValueHolder, so list code works with OrderItemModel;
 * getModel returns the wrapped order.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;

public class OrderItemModel extends ValueHolder<TransactionOrderItem> {
    public OrderItemModel(TransactionOrderItem transactionOrderItem) {
        super(transactionOrderItem);
    }
}
