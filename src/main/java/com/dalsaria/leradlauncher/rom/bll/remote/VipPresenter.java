/*
 * Sends the server requests behind VIP purchases: the goods list, paying an order and a user's
 * order history. Each method builds a request from the injected RequestFactory, applies the I/O
 * subscribe transformer, passes the response through BizResponseTransformers.checkOnly, and maps
 * it to the payload the caller needs. The three calls share no state beyond httpClient.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipTransaction;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip.PayResultResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip.TransactionOrderResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip.VipTransactionResponse;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.api.PaymentApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;

import java.util.List;

public class VipPresenter extends BizResponseTransformers implements PaymentApi {

    /**
     * Package-visible so VipInjector can assign it; every request below goes through it.
     */
    RequestFactory httpClient;

    public VipPresenter() {
        // The injection fills httpClient, so it has to run before any request method is used.
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<VipTransactionComb> getVipTransaction() {
        return this.httpClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.goodsListPath))
                .get()
                .observable(VipTransactionResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(vipTransactionResponse -> {
                    // Copies the goods data and the rule out of the response payload into a new
                    // comb; if getData() returns null, the map throws and the stream ends with
                    // that error.
                    VipTransactionComb ps = new VipTransactionComb();
                    VipTransaction data = vipTransactionResponse.getData();
                    ps.setData(data.getData());
                    ps.setRule(data.getRule());
                    return ps;
                });
    }

    @Override
    public Observable<PayResult> payOrder(String orderId, String gid, String authId) {
        // Parameter names differ from the argument names: orderId goes out as nonce, gid as authid
        // and authId as sign, so callers must pass values in this order.
        return this.httpClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.orderPayInfoPath))
                .post()
                .addParameter("nonce", orderId)
                .addParameter("authid", gid)
                .addParameter("sign", authId)
                .observable(PayResultResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(PayResultResponse::getPayResult);
    }

    @Override
    public Observable<List<TransactionOrderItem>> getTransactionOrders(final String userId) {
        // Sends the user id together with the device id from AppInfo2 as deviceEid, then unwraps
        // data and its items; a null at either level ends the stream with an error, since RxJava 2
        // rejects a null from map.
        return httpClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.orderListPath))
                .get()
                .addParameter("userid", userId)
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .observable(TransactionOrderResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(res -> res.getData().getItems());
    }
}
