/*
 * Wraps the user-center endpoints as RxJava Observables: VIP lines, play-record and collection
 * pages, a play-record upload, and calls on delPlayRecordPath and delRelationCollectPath, plus a
 * menu list built locally. Each network call builds a request on the injected client, applies the
 * IO scheduler and the inherited checkOnly() transformer, then maps the response to its data or to
 * whether the code is 0. Two of the boolean calls also post a RefreshEvent on the shared EventBus
 * after each result.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.b.a.RefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.DeviceInfoDao;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.LocalPlayRecordDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu.UserCenterMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.film.UserCenterFilmResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip.UserVipResponse;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class UserCenterInteractorImpl extends BizResponseTransformers implements UserCenterApi {

    RequestFactory requestClient;
    LocalPlayRecordDao vipDao;
    DeviceInfoDao cacheStore;

    public UserCenterInteractorImpl() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<List<VipLineData>> getVipLines(long userId) {
        return requestClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.userCenterPath))
                .get()
                .addParameter("userid", userId)
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .observable(UserVipResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(UserVipResponse::getData);
    }

    @Override
    public Observable<List<UserCenterMenu>> getUserCenterMenus() {
        // defer builds a new menu list for each subscriber, so subscribers never share one mutable
        // list.
        return Observable.defer(() -> Observable.just(buildUserCenterMenus()))
                .compose(SchedulerTransformers.observeOnIo());
    }

    /**
     * Builds five menus with ids 0 to 4, but the list puts id 4 first, then ids 0, 1, 2 and 3, so
     * a position in the list does not equal its id. Example: index 0 holds id 4 ("会员中心") and index
     * 1 holds id 0 ("观看记录").
     */
    public List<UserCenterMenu> buildUserCenterMenus() {
        UserCenterMenu vipMenu = new UserCenterMenu();
        vipMenu.setId(0);
        vipMenu.setName("观看记录");

        UserCenterMenu collectMovieMenu = new UserCenterMenu();
        collectMovieMenu.setId(1);
        collectMovieMenu.setName("收藏的影片");

        UserCenterMenu collectSubjectMenu = new UserCenterMenu();
        collectSubjectMenu.setId(2);
        collectSubjectMenu.setName("收藏的专题");

        UserCenterMenu collectActorMenu = new UserCenterMenu();
        collectActorMenu.setId(3);
        collectActorMenu.setName("收藏的明星");

        UserCenterMenu collectClassMenu = new UserCenterMenu();
        collectClassMenu.setId(4);
        collectClassMenu.setName("会员中心");

        List<UserCenterMenu> userCenterMenuList = new ArrayList<>();
        userCenterMenuList.add(collectClassMenu);
        userCenterMenuList.add(vipMenu);
        userCenterMenuList.add(collectMovieMenu);
        userCenterMenuList.add(collectSubjectMenu);
        userCenterMenuList.add(collectActorMenu);
        return userCenterMenuList;
    }

    @Override
    public Observable<Boolean> openVipJump(long sid, int vid, JumpConfig jumpConfig, boolean refreshUserCenter) {
        // lastPlay stays null if Gson serialisation throws, and that null is still passed to
        // addParameter below.
        String lastPlay = null;
        try {
            lastPlay = JsonHelper.getGson().toJson(jumpConfig);
        } catch (Exception e) {

        }

        // Posts sid as "userid", the device id, vid and the serialised jump config to
        // playRecordPath; the result is true only when the response code is 0.
        return requestClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.playRecordPath))
                .post()
                .addParameter("userid", sid)
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .addParameter("vid", vid)
                .addParameter("lastplay", lastPlay)
                .observable(BaseHttpResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(baseHttpResponse -> {
                    return baseHttpResponse.getCode() == 0;
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.refreshUserCenter = refreshUserCenter;
                        EventBus.getInstance().post(refreshEvent);
                    }
                });
    }

    @Override
    public Observable<UserCenterFilmRoot> getUserCenterFilm(long sid, int page, int type) {
        return requestClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.playRecordListPath))
                .post()
                .addParameter("userid", sid)
                .addParameter("page", page)
                .addParameter("type", type)
                .observable(UserCenterFilmResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(UserCenterFilmResponse::getUserCenterFilmRoot);
    }

    @Override
    public Observable<UserCenterFilmRoot> getUserCenterFilmPage(long sid, int type, int page) {

        return requestClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.relationCollectListPath))
                .post()
                .addParameter("userid", sid)
                .addParameter("type", type)
                .addParameter("page", page)
                .observable(UserCenterFilmResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(userCenterFilmResponse -> userCenterFilmResponse.getUserCenterFilmRoot());
    }

    @Override
    public Observable<Boolean> checkVip(long sid) {
        return requestClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.delPlayRecordPath))
                .post()
                .addParameter("userid", sid)
                .observable(BaseHttpResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(baseHttpResponse -> {
                    return baseHttpResponse.getCode() == 0;
                })
                .doOnNext(b -> {
                    EventBus.getInstance().post(new RefreshEvent());
                });
    }

    @Override
    public Observable<Boolean> checkVipEligibility(long sid, int collectType) {
        return requestClient
                .createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.delRelationCollectPath))
                .post()
                .addParameter("userid", sid)
                .addParameter("type", collectType)
                .observable(BaseHttpResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())
                .map(baseHttpResponse -> {
                    return baseHttpResponse.getCode() == 0;
                });
    }
}
