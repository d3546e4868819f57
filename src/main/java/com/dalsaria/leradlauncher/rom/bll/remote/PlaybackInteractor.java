/*
 * Loads the playback sources for an asset id and pairs each one with app download details, so
 * callers get every item together with what is needed to fetch its app. fetchPlaybackItems does
 * the HTTP GET and unwraps the item list. getPlaybackItems builds on it and calls the inherited
 * createAppDownloadComb once per item. The constructor injects the request factory.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackAppItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.playback.PlaybackSourceResponse;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.PlaybackApi;

import io.reactivex.Observable;

import java.util.List;

public class PlaybackInteractor extends AppDownloadRemote implements PlaybackApi {

    RequestFactory httpClient;

    public PlaybackInteractor() {
        getUserScopeComponent().inject(this);
    }

    public Observable<List<PlaybackItem>> fetchPlaybackItems(int aid) {
        // The asset id is sent as the id query parameter. checkOnly turns an unsuccessful business
        // response into an error before the root and its item list are read.
        return httpClient.createRequest(
                UrlHelper.withHost(ApiUrls.AssetUrls.playersPath))
                .addParameter("id", aid)
                .get()
                .observable(PlaybackSourceResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<PlaybackSourceResponse>checkOnly())
                .map(PlaybackSourceResponse::getPlaybackRoot)
                .map(PlaybackRoot::getPlaybackItems);
    }

    @Override
    public Observable<List<PlaybackItemComb>> getPlaybackItems(int aid) {
        // The list is flattened and regathered with toList, so one list comes out in the server's
        // order; an empty source list yields an empty list.
        return fetchPlaybackItems(aid)
                .flatMap(playbackItems -> Observable.fromIterable(playbackItems))
                .map(playbackItem -> {
                    // Every item must carry an app item, because its fields feed
                    // createAppDownloadComb. A missing app item raises NullPointerException and
                    // ends the whole stream.
                    PlaybackAppItem appItem = playbackItem.getAppItem();
                    return new PlaybackItemComb(
                            playbackItem,
                            createAppDownloadComb(
                                    appItem.getId(),
                                    appItem.getDownUrl(),
                                    appItem.getRedownUrl(),
                                    appItem.getRedownUrl2(),
                                    appItem.getContentlength(),
                                    appItem.getMd5(),
                                    appItem.getPackageName(),
                                    appItem.getVerCode()
                            )
                    );
                })
                .toList()
                .toObservable();
    }
}
