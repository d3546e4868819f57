/*
 * Wraps two POST calls of the child-pattern API as RxJava Observables. Each builds a request on
 * the host-prefixed path, applies the IO scheduler transformer, passes the parsed response through
 * the inherited checkOnly() transformer, and emits only the response's data payload. The request
 * client must be injected first, which the constructor does through the user-scope component.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.childpattern.password.SubjectEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern.ChangePasswordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.childpattern.GetSubjectResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.ChildPatternApi;

import io.reactivex.Observable;

public class ChildPatternInteractorImpl extends BizResponseTransformers implements ChildPatternApi {

    /**
     * Set by ChildPatternInteractorInjector during the constructor's inject call and null before
     * it.
     */
    RequestFactory requestClient;

    public ChildPatternInteractorImpl() {
        // Must run before either request method, since both dereference requestClient.
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<SubjectEntity> getChildSubject(int lastId) {
        return requestClient.createRequest(UrlHelper.withHost(ApiUrls.ChildrenUrls.subjectPath))
                .post()
                .addParameter("lastid", lastId)
                .observable(GetSubjectResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(GetSubjectResponse::getData);
    }

    @Override
    public Observable<ChildInfo> getChildInfo(String oldPassword, String newPwd) {
        return requestClient.createRequest(UrlHelper.withHost(ApiUrls.ChildrenUrls.changePasswordPath))
                .post()
                .addParameter("userid", UserUtil.getUserId2())
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .addParameter("oldpassword", oldPassword)
                .addParameter("newpassword", newPwd)
                .observable(ChangePasswordResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(changePasswordResponse -> changePasswordResponse.getData());
    }

}
