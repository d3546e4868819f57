/*
 * Holds a VipTransactionComb model in a ValueHolder together with a separate list of
 * VipInfoWrapper objects; the constructor does not fill the list, which stays null until
 * setTransactionInfoVMS is called.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;

import java.util.List;

public class VipTransactionWrapper extends ValueHolder<VipTransactionComb> {
    public VipTransactionWrapper(VipTransactionComb model) {
        super(model);
    }
    private List<VipInfoWrapper> transactionInfoVMS;

    public List<VipInfoWrapper> getTransactionInfoVMS() {
        return transactionInfoVMS;
    }

    public void setTransactionInfoVMS(List<VipInfoWrapper> transactionInfoVMS) {
        this.transactionInfoVMS = transactionInfoVMS;
    }

}
