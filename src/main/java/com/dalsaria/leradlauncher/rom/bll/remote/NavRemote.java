/*
 * Calls the nav endpoints behind the look-at-it feature and keeps its on/off switch in shared
 * preferences. Each request is built from the injected RequestFactory with a short timeout and one
 * retry, and they differ in which of the business check, IO scheduling and unwrapping they apply.
 * The switch is read and written through SpWrapper under one key and defaults to enabled.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.LookAtItResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leradlauncher.rom.bll.api.LookAtItApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class NavRemote extends BizResponseTransformers implements LookAtItApi {

    @Inject
    RequestFactory requestFactory;
    @Inject
    SpWrapper preferences;

    public NavRemote() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<Void> reportLookAtIt(int time, long videoId, long id, int type) {
        // The response only passes through checkOnly and is then replaced by an empty stream, so
        // subscribers see completion on success or an error, never an item.
        return requestFactory.createRequest(UrlHelper.withHost("/v1/nav/freehistory"))
                .setTimeoutSeconds(3)
                .post()
                .setRetryCount(1)
                .addParameter("id", time)
                .addParameter("time", videoId)
                .addParameter("totaltime", id)
                .addParameter("type", type)
                .observable(BaseHttpResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<BaseHttpResponse>checkOnly())
                .flatMap(new Function<BaseHttpResponse, Observable<Void>>() {
                    @Override
                    public Observable<Void> apply(BaseHttpResponse navResponse) throws Exception {
                        return Observable.empty();
                    }
                });
    }

    @Override
    public void setLookAtItEnabled(boolean arrangeSwitch) {
        // The value is put and then committed; isLookAtItEnabled reads back the same key.
        preferences.putBoolean("arrage_switch", arrangeSwitch);
        preferences.commit();
    }

    @Override
    public boolean isLookAtItEnabled() {
        // When the switch has never been set it reads as enabled.
        return preferences.getBoolean("arrage_switch", true);
    }

    @Override
    public Observable<BaseHttpResponse> getLookAtItResponse(int id, String filmName, String selectName) {
        // No scheduler or business check is applied here, so the caller gets the raw response on
        // whatever thread it subscribes on and must check the result itself.
        return requestFactory.createRequest(UrlHelper.withHost("/v1/nav/guessfilmname"))
                .post()
                .setTimeoutSeconds(5)
                .setRetryCount(1)
                .addParameter("id", id)
                .addParameter("filmName", filmName)
                .addParameter("selectName", selectName)
                .observable(BaseHttpResponse.class);
    }

    @Override
    public Observable<LookAtItResponse.DataBean> getLookAtItData(int type, String kw) {
        // Unlike reportLookAtIt, no IO scheduler is composed here, so the request runs on the
        // subscriber's thread.
        return requestFactory.createRequest(UrlHelper.withHost("/v1/nav/freestyle"))
                .post()
                .setTimeoutSeconds(3)
                .setRetryCount(1)
                .addParameter("page", type)
                .addParameter("param", kw)
                .observable(LookAtItResponse.class)
                .compose(BizResponseTransformers.<LookAtItResponse>checkOnly())
                .map(new Function<LookAtItResponse, LookAtItResponse.DataBean>() {
                    @Override
                    public LookAtItResponse.DataBean apply(LookAtItResponse navResponse) throws Exception {
                        LookAtItResponse.DataBean data = navResponse.getData();
                        // A checked response with no data becomes an error instead of a null item,
                        // which an RxJava 2 map could not emit anyway.
                        if (data == null) {
                            throw new NullPointerException("随心看获取数据失败!");
                        }
                        return data;
                    }
                });
    }
}
