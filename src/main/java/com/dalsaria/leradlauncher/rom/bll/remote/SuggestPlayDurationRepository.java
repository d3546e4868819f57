/*
 * Fetches the suggested play duration for the current user and device. It makes one POST with the
 * user id from UserUtil.getUserId2 and the device id, subscribed on IO, checked with checkOnly and
 * mapped to its data entity.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.duration.SuggestPlayDurationEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern.SuggestPlayDurationResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationApi;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;

public class SuggestPlayDurationRepository
        extends BizResponseTransformers
        implements SuggestPlayDurationApi {

    RequestFactory httpClient;

    /**
     * The injected httpClient is set here, before any request is built.
     */
    public SuggestPlayDurationRepository() {
        getUserScopeComponent().inject(this);
    }

    /**
     * User and device ids are read when this method is called, not when the stream is subscribed.
     */
    @Override
    public Observable<SuggestPlayDurationEntity> getSuggestPlayDuration() {
        return httpClient
                .createRequest(UrlHelper.withHost(((ApiUrls.ChildrenUrls)null).timeLimitPath))
                .post()
                .addParameter("userid", UserUtil.getUserId2())
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .observable(SuggestPlayDurationResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(e -> e.getData());
    }
}
