/*
 * Pairs a VipTransactionComb model with a list of per-option VipTransactionInfoVM objects that is
 * attached after construction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import androidx.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.ralrerix.hades.provider.bll.vm.VM;

import java.util.List;

public class VipTransactionVM extends VM<VipTransactionComb> {

    /**
     * Null until setTransactionInfoVMS is called; the setter and the getter store and return the
     * same list reference.
     */
    private List<VipTransactionInfoVM> transactionInfoVMS;

    public VipTransactionVM(@NonNull VipTransactionComb vipTransactionComb) {
        super(vipTransactionComb);
    }

    public void setTransactionInfoVMS(List<VipTransactionInfoVM> transactionInfoVMS) {
        this.transactionInfoVMS = transactionInfoVMS;
    }

    public List<VipTransactionInfoVM> getTransactionInfoVMS() {
        return transactionInfoVMS;
    }
}
