/*
 * Loads the details of one app topic by numeric id and emits only its data payload. getAppTopic
 * sends a GET on the host-qualified subject path with the id and a no_encrypt flag of "1". The
 * request runs on the io scheduler, the response is filtered through checkOnly and then mapped to
 * AppTopicRoot. The RequestFactory it uses is set by the constructor's inject call.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.topic.app.AppTopicDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.AppTopicApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;

import io.reactivex.Observable;

public class AppTopicRepository extends BizResponseTransformers implements AppTopicApi {
    RequestFactory requestFactory;

    public AppTopicRepository() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<AppTopicRoot> getAppTopic(int id) {
        return requestFactory.createRequest(
                UrlHelper.withHost(ApiUrls.SubjectUrls.appSubjectPath))
                .get()
                .addParameter("id", id)
                .addParameter("no_encrypt", "1")
                .observable(AppTopicDetailResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(AppTopicDetailResponse::getData);
    }
}
