/*
 * Loads the playback detail root for a video asset id from the detail endpoint. The constructor
 * injects the request factory. getVideoPlayDetail sends a GET with the id, passes through the IO
 * transformer, runs checkOnly on the raw response, and then extracts the VideoPlayDetailRoot.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay.VideoPlayDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.media.VideoPlayDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class VideoPlayDetailRepositoryImpl extends BizResponseTransformers implements VideoPlayDetailApi {

    /**
     * Package-private so the injector in this package can assign it during the constructor's
     * injection.
     */
    RequestFactory apiClient;

    public VideoPlayDetailRepositoryImpl() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<VideoPlayDetailRoot> getVideoPlayDetail(String id) {
        return apiClient
                .createRequest(UrlHelper.withHost(ApiUrls.AssetUrls.detailRecPath))
                .get()
                .addParameter("id", id)
                .observable(VideoPlayDetailResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(new Function<VideoPlayDetailResponse, VideoPlayDetailRoot>() {
                    @Override
                    public VideoPlayDetailRoot apply(VideoPlayDetailResponse videoPlayDetailResponse) {
                        // RxJava's map rejects a null result, so a response without a root ends
                        // the stream in an error instead of emitting.
                        return videoPlayDetailResponse.getVideoPlayDetailRoot();
                    }
                });
    }
}
