/*
 * Calls refreshVip for every TransactionRecord. UserCenterActivity subscribes it on the main
 * thread, and refreshVip reloads the VIP lines only while the VIP view is shown.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.entity.TransactionRecord;

class VipTransactionObserver extends RxRequestHelper<TransactionRecord>.BaseSubscriber<TransactionRecord> {
    final UserCenterActivity activity;

    VipTransactionObserver(UserCenterActivity activity, RxRequestHelper helper) {
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(TransactionRecord data) {
        activity.refreshVip();
    }
}
