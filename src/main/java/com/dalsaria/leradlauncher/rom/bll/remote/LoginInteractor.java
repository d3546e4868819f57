/*
 * Handles login calls: one exchanges signed nonce credentials for a User, and the other fetches
 * login QR data. Both post form parameters through the injected request factory, pass the reply
 * through BizResponseTransformers.checkOnly and unwrap its data field. A failed business response
 * therefore ends the stream with an error instead of emitting.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.LoginQrResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UserInfoResponse;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.LoginApi;

import io.reactivex.Observable;

public class LoginInteractor extends BizResponseTransformers implements LoginApi {

    RequestFactory httpClient;

    public LoginInteractor() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<User> loginWithCode(final String nonce, final String authid, final String sign) {
        // UrlHelper.withHost resolves the path against the configured host, and nonce, authid and
        // sign are all sent as post parameters. RxJava 2 does not let map emit null, so a reply
        // without data ends the stream with NullPointerException.
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.userInfoPath))
                .post()
                .addParameter("nonce", nonce)
                .addParameter("authid", authid)
                .addParameter("sign", sign)
                .observable(UserInfoResponse.class)
                .compose(SchedulerTransformers.observeOnIo())
                .compose(BizResponseTransformers.<UserInfoResponse>checkOnly())
                .map(response -> response.getData());
    }

    @Override
    public Observable<LoginQrEntity> getLoginQr(String nonce, String authid, String sign) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.loginUrlPath))
                .post()
                .addParameter("nonce", nonce)
                .addParameter("sign", sign)
                .observable(LoginQrResponse.class)
                .compose(SchedulerTransformers.observeOnIo())
                .compose(BizResponseTransformers.<LoginQrResponse>checkOnly())
                .map(response -> response.getData());
    }
}
