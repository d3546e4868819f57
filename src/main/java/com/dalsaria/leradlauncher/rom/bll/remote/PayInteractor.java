/*
 * Requests pay-per-view film data. One call posts a film id and returns the server's message text
 * after a business check; the other posts an id and returns the parsed film entity. Both use the
 * request factory that the constructor injects.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.pay.PayFilmResponse;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmApi;

import io.reactivex.Observable;

public class PayInteractor extends BizResponseTransformers implements PayFilmApi {

    RequestFactory httpClient;

    public PayInteractor() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<String> getPayFilmUrl(long id) {
        // checkOnly runs before the message is read, so an unsuccessful response ends the stream
        // with an error instead of emitting its message.
        return httpClient.createRequest(
                UrlHelper.withHost("/v1/user/usevodcoupon"))
                .post()
                .addParameter("aid", id)
                .observable(BaseHttpResponse.class)
                .compose(BizResponseTransformers.<BaseHttpResponse>checkOnly())
                .compose(SchedulerTransformers.subscribeOnIo())
                .map(BaseHttpResponse::getMessage);
    }

    @Override
    public Observable<PayFilmEntity> getPayFilmEntity(int payFilmId) {
        // This chain has no checkOnly step, so the data is taken as returned. A null data field
        // ends the stream with NullPointerException, since RxJava 2 map may not return null.
        return httpClient.createRequest(
                UrlHelper.withHost(ApiUrls.TvodUrls.tvodFilmPath))
                .post()
                .addParameter("aid", payFilmId)
                .observable(PayFilmResponse.class)
                .map(PayFilmResponse::getData)
                .compose(SchedulerTransformers.subscribeOnIo());
    }
}
