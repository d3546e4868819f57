/*
 * Fetches a paged app recommendation list from the backend and emits only its root payload. The
 * request is built from the injected RequestFactory against the host-qualified recommendation
 * path. Optional filter pairs are added first, then the fixed sid, fid and page parameters. The
 * response is fetched on the io scheduler, passed through checkOnly and mapped to its
 * AppRecommendRoot.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.app.AppRecommendResponse;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.wangjiegulu.dal.request.core.request.XRequest;

import io.reactivex.Observable;

import java.util.Map;

public class AppRecommendRepository extends BizResponseTransformers implements AppRecommendApi {
    /**
     * Set by the constructor's inject call. It must be present before getAppRecommend builds a
     * request.
     */
    RequestFactory requestFactory;

    public AppRecommendRepository() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<AppRecommendRoot> getAppRecommend(int sid, String fid, int page, Map<String, String> filterMap) {

        XRequest xRequest = requestFactory.createRequest(
                UrlHelper.withHost(ApiUrls.AppUrls.appInfoBySidPath));

        // A null filterMap adds no extra parameters, and an empty map likewise adds none. Each
        // entry is sent under its own key and value.
        if (filterMap != null) {
            for (Map.Entry<String, String> entry : filterMap.entrySet()) {
                xRequest.addParameter(entry.getKey(), entry.getValue());
            }
        }

        return xRequest
                .get()
                .addParameter("sid", sid)
                .addParameter("fid", fid)
                .addParameter("page", page)
                .observable(AppRecommendResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(AppRecommendResponse::getAppRecommendRoot);
    }
}
