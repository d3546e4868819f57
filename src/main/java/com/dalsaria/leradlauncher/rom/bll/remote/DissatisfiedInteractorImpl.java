/*
 * Fetches interest labels for a resource id with a GET request, applies the IO scheduler
 * transformer and the inherited checkOnly() transformer, then emits only the label root held in
 * the response data. The request client comes from user-scope injection in the constructor, so it
 * is set before any call can be made.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied.InterestLabelRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.dissatisfied.DissatisfiedLabelResponse;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelApi;

import io.reactivex.Observable;

public class DissatisfiedInteractorImpl extends BizResponseTransformers implements InterestLabelApi {

    RequestFactory requestClient;

    public DissatisfiedInteractorImpl() {
        getUserScopeComponent().inject(this);
    }


    @Override
    public Observable<InterestLabelRoot> getInterestLabels(String rid) {
        return requestClient.createRequest(UrlHelper.withHost(ApiUrls.NavUrls.keywordPath))
                .get()
                .addParameter("rid", rid)
                .observable(DissatisfiedLabelResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(DissatisfiedLabelResponse::getData);
    }

}
