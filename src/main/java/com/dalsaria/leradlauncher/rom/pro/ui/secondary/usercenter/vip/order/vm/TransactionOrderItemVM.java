/*
 * Wraps a non-null TransactionOrderItem in the VM base, so holders can read it back with getModel
 * as TransactionOrderItemHolder does.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm;

import androidx.annotation.NonNull;

import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;

public class TransactionOrderItemVM extends VM<TransactionOrderItem> {
    public TransactionOrderItemVM(@NonNull TransactionOrderItem transactionOrderItem) {
        super(transactionOrderItem);
    }




}
