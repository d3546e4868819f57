/*
 * Play record and collect calls. Each method posts user and media identifiers through
 * RequestFactory, subscribes on IO and passes the reply through the inherited checkOnly. The save
 * and delete calls reduce the reply to a boolean that is true only when the returned status equals
 * 1.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.CollectStatusResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaPlayRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;

public class UserCollectRepository extends BizResponseTransformers
        implements MediaPlayRecordApi {

    RequestFactory httpClient;

    /**
     * Fills httpClient through the user-scope component before any request is built.
     */
    public UserCollectRepository() {
        getUserScopeComponent().inject(this);
    }


    /**
     * The play time is sent as status. A reply with null data makes getStatus throw, which the
     * stream delivers as an error.
     */
    @Override
    public Observable<Boolean> saveMediaPlayRecord(long userId, int mediaType, int mediaId, int playTime) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.relationCollectPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("type", mediaType)
                .addParameter("rid", mediaId)
                .addParameter("status", playTime)
                .observable(CollectStatusResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(collectStatusResponse -> collectStatusResponse.getData().getStatus() == 1);
    }

    /**
     * Unlike the other two methods, it emits the whole checked response and also sends the device
     * id.
     */
    @Override
    public Observable<MediaPlayRecordResponse> getMediaPlayRecord(long userId, int mediaId) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.playRecordInfoPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .addParameter("vid", mediaId)
                .observable(MediaPlayRecordResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly());
    }

    /**
     * Any status other than 1 emits false rather than an error.
     */
    @Override
    public Observable<Boolean> deleteMediaPlayRecord(long userId, int mediaId, int mediaType) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.collectInfoPath))
                .post()
                .addParameter("userid", userId)
                .addParameter("type", mediaId)
                .addParameter("rid", mediaType)
                .observable(CollectStatusResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(collectStatusResponse -> collectStatusResponse.getData().getStatus() == 1);
    }


}
