/*
 * Declares the reactive contract for activation-code payment: submitting a code with an order id
 * and channel, fetching the current active purchase, and requesting a base response for a code.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leradlauncher.rom.bean.ActivePayResult;
import com.dalsaria.leradlauncher.rom.bean.ActivePurchase;

import io.reactivex.Observable;

public interface ActivePayRepository {

    Observable<ActivePayResult> submitActivePay(String activeCode, String orderId, String channel);

    Observable<ActivePurchase> getActivePurchase();

    Observable<BaseHttpResponse> requestBaseResponse(String activeCode);
}
