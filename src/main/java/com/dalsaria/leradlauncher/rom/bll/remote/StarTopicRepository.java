/*
 * Fetches one star topic and emits its StarTopicRoot. getStarTopic sends a GET to the
 * host-qualified collect path, runs on the io scheduler, passes the response through checkOnly and
 * maps it to its root entity. The constructor's inject call must supply requestFactory before any
 * request is built.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic.StarTopicDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.StarTopicApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;

public class StarTopicRepository extends BizResponseTransformers implements StarTopicApi {
    RequestFactory requestFactory;

    public StarTopicRepository() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<StarTopicRoot> getStarTopic(int topicId, String signature) {
        return requestFactory.createRequest(
                UrlHelper.withHost(ApiUrls.CollectUrls.starPath))
                .get()
                .addParameter("id", topicId)
                .addParameter("title", signature)
                .observable(StarTopicDetailResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(StarTopicDetailResponse::getStarTopicRoot);
    }
}
