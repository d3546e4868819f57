/*
 * Declares three Observable calls: listing TransactionOrderItem entries for an id, paying an order
 * with terminal id and terminal info to get a PayResult, and fetching a VipTransactionComb with no
 * arguments.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leradlauncher.rom.bean.PayResult;

import java.util.List;

import io.reactivex.Observable;

public interface PaymentApi {

    Observable<List<TransactionOrderItem>> getTransactionOrders(String TID);

    Observable<PayResult> payOrder(String orderId, String terminalId, String terminalInfo);

    Observable<VipTransactionComb> getVipTransaction();

}
