/*
 * Fetches one page of short video clips for a subject from the video-clip endpoint. The
 * constructor injects the request factory. getShortVideos sends a GET with the subject id, a fixed
 * no_encrypt value of "1" and the page number. The call then passes through the IO transformer,
 * runs checkOnly on the raw response, and unwraps the response data.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.video.ShortVideoResponse;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.ShortVideoApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ShortVideoRepositoryImpl extends BizResponseTransformers implements ShortVideoApi {

    /**
     * Package-private so the injector in this package can assign it.
     */
    RequestFactory apiClient;

    /**
     * apiClient stays null until this injection runs, so getShortVideos depends on it having
     * completed.
     */
    public ShortVideoRepositoryImpl() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<ShortVideoEntity> getShortVideos(int subjectId, int page) {
        return apiClient
                .createRequest(UrlHelper.withHost(ApiUrls.VideoClipUrls.videoClipsSubjectPath))
                .get()
                .addParameter("id", subjectId)
                .addParameter("no_encrypt", "1")
                .addParameter("page", page)
                .observable(ShortVideoResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(new Function<ShortVideoResponse, ShortVideoEntity>() {
                    @Override
                    public ShortVideoEntity apply(ShortVideoResponse shortVideoResponse) {
                        // A response whose data is null makes the stream end in an error, because
                        // RxJava's map rejects null results.
                        return shortVideoResponse.getData();
                    }
                });
    }
}
