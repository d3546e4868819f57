/*
 * Loads video channel lists, child-mode info and channel subscription flags from the server.
 * getVideoChannels routes to requestVideoObservable for the network call, and for one fixed
 * channel's first page it first emits a copy cached in UserPreferenceDao as JSON, which
 * requestVideoObservable rewrites on each response for that page. getChildModeInfo also saves the
 * fetched child info through the ChildInfoDao from ProviderApplication. Both injected fields are
 * set in the constructor and must be present before any method runs.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserPreference;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video.ChildInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video.VideoReleaseStateResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.video.VideoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelApi;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.wangjiegulu.dal.request.core.request.XRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VideoChannelRemote extends BizResponseTransformers implements VideoChannelApi {

    @Inject
    RequestFactory requestFactory;

    /**
     * Used as a key-value store: each key from buildCacheKey holds one VideoResponse serialized to
     * JSON with Gson.
     */
    @Inject
    UserPreferenceDao videoCache;

    public VideoChannelRemote() {
        getUserScopeComponent().inject(this);
    }

    /**
     * For vodid 5 and cid 1973 the key is VideoSecond_5_1973; the read and the write both build it
     * here, so they always match.
     */
    private String buildCacheKey(int vodid, int cid) {
        return "VideoSecond_" + vodid + "_" + cid;
    }

    /**
     * Reads the stored VideoResponse for this channel. A missing row or a null value falls through
     * to Observable.empty().
     */
    private Observable<VideoChannel> cachedVideoObservable(final int vodid, final int cid) {
        return Observable
                .defer(() -> {
                    UserPreference userPreference = videoCache.getPreference(buildCacheKey(vodid, cid));
                    if (userPreference != null) {
                        String value = userPreference.getValue();
                        if (value != null) {
                            // The cached item is held for 500 ms; since concat in getVideoChannels
                            // waits for this stream to complete, the network request also starts
                            // only after that delay, or at once when nothing is cached.
                            return Observable.just(JsonHelper.getGson().fromJson(value, VideoResponse.class)).delay(500L, TimeUnit.MILLISECONDS);
                        }
                    }
                    return Observable.empty();
                })
                .compose(SchedulerTransformers.subscribeOnMain())
                .map(VideoResponse::getVideo)
                .onErrorResumeNext(Observable.empty());
    }

    private Observable<VideoChannel> requestVideoObservable(final int vodid, final int cid, int page, Map<String, String> paramsMap, boolean needCache, int flag) {
        // Entries from paramsMap are added before vodid, cid and page; a null map adds none.
        XRequest request = requestFactory.createRequest(UrlHelper.withHost(ApiUrls.AssetUrls.assetListPath)).get();
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                request.addParameter(entry.getKey(), entry.getValue());
            }
        }
        String logMessage = VideoChannelRemote.class.getName() + "-------getVideoReleaseObservable-------" + request.getUrl();
        // Flag 1 swaps the base path and adds the user and device parameters
        if (flag == 1){
            request.setUrl(request.getUrl().replace(ApiUrls.apiV1Path, ApiUrls.skipPath));
            request.addParameter("userid", UserUtil.getUserId2())
                    .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId());
        }
        return request
                .addParameter("vodid", vodid)
                .addParameter("cid", cid)
                .addParameter("page", page)
                .observable(VideoResponse.class)
                .doOnNext(new Consumer<VideoResponse>() {
                    @Override
                    public void accept(VideoResponse videoResponse) throws Exception {
                        if (needCache) {
                            videoCache.setPreference(buildCacheKey(vodid, cid), JsonHelper.getGson().toJson(videoResponse));
                        }
                    }
                })
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<VideoResponse>checkOnly())
                .map(VideoResponse::getVideo);
    }


    @Override
    public Observable<ChildInfo> getChildModeInfo() {
        // Sends the current user's id, or the not-logged-in default, and saves the returned child
        // info locally before emitting it.
        return requestFactory.createRequest(UrlHelper.withHost(ApiUrls.ChildInfoUrls.childInfoPath))
                .post()
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(ChildInfoResponse.class)
                .compose(BizResponseTransformers.<ChildInfoResponse>checkOnly())
                .map(ChildInfoResponse::getData)
                .map(new Function<ChildInfo, ChildInfo>() {
                    @Override
                    public ChildInfo apply(ChildInfo childInfo) throws Exception {
                        ChildInfoDao interactor = ProviderApplication.INSTANCE.providerUserInteractorComponent.childInfoDao();
                        try {
                            // A failed save is printed and ignored, so subscribers still receive
                            // the child info from the server.
                            interactor.saveChildInfo(childInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return childInfo;
                    }
                })
                .compose(SchedulerTransformers.subscribeOnIo());
    }

    @Override
    public Observable<Boolean> setVideoChannelFlag(int subId) {
        // Posts to the sport subscribe path with status and type fixed at 1; there is no checkOnly
        // step, so the result is whatever subscribe state the response carries, even with a failed
        // business code.
        return requestFactory.createRequest(UrlHelper.withHost(ApiUrls.SportUrls.sportSubscribePath))
                .post()
                .addParameter("subId", subId)
                .addParameter("status", 1)
                .addParameter("type", 1)
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(VideoReleaseStateResponse.class)
                .map(VideoReleaseStateResponse::getSubscribeState)
                .compose(SchedulerTransformers.subscribeOnIo());
    }

    @Override
    public Observable<VideoChannel> getVideoChannels(int vodid, int cid, int page, Map<String, String> paramsMap, int type) {
        String logMessage = VideoChannelRemote.class.getName() + "------------requestVideoReleaseState";
        // For this channel's first page, emit the cached data first, then the network result
        if (cid == 1973 && vodid == 5 && page == 1) {
            return Observable.concat(cachedVideoObservable(vodid, cid),
                    requestVideoObservable(vodid, cid, page, paramsMap, true, type).onErrorResumeNext(Observable.empty()));
        } else {
            return requestVideoObservable(vodid, cid, page, paramsMap, false, type);
        }
    }
}
