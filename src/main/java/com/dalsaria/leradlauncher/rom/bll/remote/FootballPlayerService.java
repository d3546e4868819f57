/*
 * Fetches football player details as an Observable. The user-scope component injects httpClient in
 * the constructor, and getFootballPlayer builds a GET against the sport player path, parses a
 * FootballPlayerDetailResponse, subscribes on IO, runs checkOnly and unwraps the root.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.sport.FootballPlayerDetailResponse;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.FootballApi;

import io.reactivex.Observable;

public class FootballPlayerService extends BizResponseTransformers implements FootballApi {

    RequestFactory httpClient;

    public FootballPlayerService() {
        getUserScopeComponent().inject(
                this);
    }

    @Override
    public Observable<FootballPlayerRoot> getFootballPlayer(int playerId) {
        // The player id is sent as the pid parameter, and the mapping to getRoot only sees
        // responses that have passed through checkOnly.
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.SportUrls.footballPlayerPath))
                .get()
                .addParameter("pid", playerId)
                .observable(FootballPlayerDetailResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(FootballPlayerDetailResponse::getRoot);
    }
}
