/*
 * Fetches sports data (league list, left menu, team pages, recommendation lists and a live
 * subscription call) through the injected RequestFactory. Each method builds a request, subscribes
 * on the IO scheduler, lets checkOnly turn a failed business result into an error, and maps the
 * response to its payload object. The device id comes from AppInfo2, and user ids come from the
 * caller or from UserUtil depending on the method.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMoreParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport.SportLeagueResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport.SportLeftMenuResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport.SportRecommendResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.sport.SportTeamResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.wangjiegulu.dal.request.core.request.XRequest;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Inherits getUserScopeComponent, used by the constructor, and the checkOnly transformer from its
 * BizResponseTransformers base.
 */
public class SportRemote extends BizResponseTransformers implements SportApi {

    @Inject
    RequestFactory requestFactory;

    public SportRemote() {
        // Fills requestFactory from the user-scope component; every request method uses it, so
        // none may be called before construction finishes.
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<SportLeagueRoot> getLeagueList() {
        // Plain GET with no parameters; the league root is taken from the response only after
        // checkOnly has passed it.
        return requestFactory.createRequest(UrlHelper.withHost(ApiUrls.SportUrls.footballTeamListPath))
                .get()
                .observable(SportLeagueResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<SportLeagueResponse>checkOnly())
                .map(SportLeagueResponse::getLeagueRoot);
    }

    @Override
    public Observable<SportLeftMenuRoot> getLeftMenu(long userId) {
        // Sends the caller's userId together with the AppInfo2 device id.
        return requestFactory.createRequest(UrlHelper.withHost(ApiUrls.SportUrls.footballSubscribePath))
                .get()
                .addParameter("userid", userId)
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .observable(SportLeftMenuResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<SportLeftMenuResponse>checkOnly())
                .map(SportLeftMenuResponse::getSportLeftMenuRoot);
    }

    @Override
    public Observable<SportTeamRoot> getTeamMore(SportTeamMoreParam param) {
        // Keyword, page and type all come from the param object, so a null param throws before any
        // request is made.
        return requestFactory.createRequest(UrlHelper.withHost(ApiUrls.SportUrls.vdListPath))
                .get()
                .addParameter("kw", param.getKeyWord())
                .addParameter("page", param.getPage())
                .addParameter("type", param.getType())
                .observable(SportTeamResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<SportTeamResponse>checkOnly())
                .map(SportTeamResponse::getSportTeamRoot);
    }

    @Override
    public Observable<SportRoot> getSportList(int type, int flag) {
        XRequest request = requestFactory.createRequest(UrlHelper.withHost(ApiUrls.SportUrls.sportListPath))
                .get();
        // Flag 1 swaps the base path and adds the user and device parameters
        if (flag == 1){
            // The replacement works on the whole URL string built so far and String.replace
            // changes every occurrence of apiV1Path, not only the first.
            request.setUrl(request.getUrl().replace(ApiUrls.apiV1Path, ApiUrls.skipPath));
            request.addParameter("userid", UserUtil.getUserId2())
                    .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId());
        }

        // The type argument is sent as vodid for both flag cases; with any flag other than 1, for
        // example 0, vodid is the only parameter.
        return request.addParameter("vodid", type)
                .observable(SportRecommendResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<SportRecommendResponse>checkOnly())
                .map(SportRecommendResponse::getSportRoot);
    }

    @Override
    public Observable<SportTeamRoot> getTeamList(int teamId) {
        // Sends teamId as tid with the device id and unwraps the same SportTeamRoot type as
        // getTeamMore.
        return requestFactory.createRequest(UrlHelper.withHost(ApiUrls.SportUrls.footballTeamPath))
                .get()
                .addParameter("tid", teamId)
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .observable(SportTeamResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<SportTeamResponse>checkOnly())
                .map(SportTeamResponse::getSportTeamRoot);
    }

    @Override
    public Observable<String> getSportLiveUrl(long userid, int subId, int playId, int status) {
        // playId is sent as the type parameter; once checkOnly passes, the emitted value is the
        // response's message string, not a data object.
        return requestFactory.createRequest(UrlHelper.withHost(ApiUrls.SportUrls.sportSubscribePath))
                .post()
                .addParameter("userid", userid)
                .addParameter("subId", subId)
                .addParameter("type", playId)
                .addParameter("status", status)
                .observable(BaseHttpResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<BaseHttpResponse>checkOnly())
                .map(BaseHttpResponse::getMessage);
    }
}
