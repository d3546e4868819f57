package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm;

import androidx.annotation.h0;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;

/**
 * Wraps one TransactionOrderItem. Row holders read it back through getModel().
 */
public class TransactionOrderItemVM extends VM<TransactionOrderItem> {
    public TransactionOrderItemVM(@h0 TransactionOrderItem transactionOrderItem) {
        super(transactionOrderItem);
    }




}
