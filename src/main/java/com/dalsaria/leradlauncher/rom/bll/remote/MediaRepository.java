/*
 * Fetches media detail data. Each method builds one request with RequestFactory against a
 * host-prefixed asset path, subscribes on IO, runs the inherited checkOnly transformer and maps
 * the response to its payload. The user-scope component fills the fields in the constructor,
 * before any request is built.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.PayFilmInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.MediaDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.PayFilmMediaResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.StarListResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;

public class MediaRepository
        extends BizResponseTransformers
        implements MediaDetailApi {
    /**
     * Builds the requests; set by the inject call in the constructor.
     */
    RequestFactory httpClient;
    DownloadManager mediaCache;

    public MediaRepository() {
        getUserScopeComponent().inject(this);
    }

    /**
     * Sends the actor id as aid with GET and emits the star list root.
     */
    @Override
    public Observable<StarListRoot> getStarList(int actorId) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.AssetUrls.actorPath))
                .get()
                .addParameter("aid", actorId)
                .observable(StarListResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(StarListResponse::getStarListRoot);
    }

    /**
     * Sends the media id as aid plus the current user id, or its not-logged-in default. A response
     * with null data is filtered out, so the stream completes without an item instead of emitting
     * null.
     */
    @Override
    public Observable<PayFilmInfo> getPayFilmInfo(int mediaId) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.AssetUrls.tvodInfoPath))
                .post()
                .addParameter("aid", mediaId)
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(PayFilmMediaResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .filter(payFilmMediaResponse -> payFilmMediaResponse.getData() != null)
                .map(PayFilmMediaResponse::getData);
    }

    /**
     * Sends the media id as id and the rid argument as type with GET, and emits the detail root.
     */
    @Override
    public Observable<MediaDetailRoot> getMediaDetail(int mediaId, String typeName, int rid) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.AssetUrls.assetDetailPath))
                .get()
                .addParameter("id", mediaId)
                .addParameter("type", rid)
                .observable(MediaDetailResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(MediaDetailResponse::getMediaDetailRoot);
    }
}
