/*
 * Calls the activation and order-payment endpoints and returns each call as an RxJava Observable.
 * Every request is built from the injected httpClient against a host-prefixed path, posted, parsed
 * into a response class and subscribed on the IO scheduler. Two of the calls then run checkOnly
 * and unwrap the payload, while the activation-code check instead records whether the device is
 * active. The user-scope component sets the fields inside the constructor, so they are in place
 * before any request method runs.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.ActivePayResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.ActivePurchaseResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leradlauncher.rom.bean.ActivePayResult;
import com.dalsaria.leradlauncher.rom.bean.ActivePurchase;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.ActivePayRepository;

import io.reactivex.Observable;

public class ActivationService extends BizResponseTransformers implements ActivePayRepository {

    /**
     * Both fields are package-private so that ActivationMembersInjector, in this package, can
     * assign them.
     */
    RequestFactory httpClient;
    SpWrapper prefs;

    public ActivationService() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<ActivePayResult> submitActivePay(String nonce, String authid, String sign) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.orderPayInfoPath))
                .post()
                .addParameter("nonce", nonce)
                .addParameter("authid", authid)
                .addParameter("sign", sign)
                .observable(ActivePayResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(ActivePayResponse::getActivePayResult);
    }

    @Override
    public Observable<ActivePurchase> getActivePurchase() {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CoreUrls.activatePath))
                .post()
                .observable(ActivePurchaseResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(ActivePurchaseResponse::getData);

    }

    @Override
    public Observable<BaseHttpResponse> requestBaseResponse(String actCode) {
        // The response passes through unchanged even when its code is not zero, because checkOnly
        // is not applied here; subscribers must read the code themselves.
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CoreUrls.checkActivationCodePath))
                .post()
                .addParameter("actcode", actCode)
                .observable(BaseHttpResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .map(baseHttpResponse -> {
                    Integer code = baseHttpResponse.getCode();
                    // A null code counts as failure: a code of 0 gives true, while a null code or
                    // a code of 7 gives false.
                    boolean isSuccess = code != null && code == 0;

                    SpWrapper spWrapper = prefs;
                    spWrapper.putBoolean("DEVICE_ACTIVE_STATE", isSuccess);
                    spWrapper.commit();

                    // The same flag is written under DEVICE_ACTIVE_STATE both to the injected
                    // prefs and to the app-scope prefs, so readers of either store see the result.
                    saveActiveState(isSuccess);

                    return baseHttpResponse;
                });
    }

    private void saveActiveState(boolean isActiveState) {
        SpWrapper spWrapper = BllApplication.INSTANCE.appScopeDataAccessComponent.getPrefs();
        spWrapper.putBoolean("DEVICE_ACTIVE_STATE", isActiveState);
        spWrapper.commit();
    }


}
