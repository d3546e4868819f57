/*
 * Serves HomePageApi calls as RxJava streams built from RequestFactory requests, shared-preference
 * values and a bundled asset file. Most network methods share one chain: build a request, parse a
 * response class, subscribe on IO, run checkOnly, then map out the payload. Preferences carry
 * state between methods. getActiveMessage writes the device active flag that checkHomePageLoaded
 * reads, and saveHomePageRecords writes the record JSON that getHomePageRecord, addHomeFeed and
 * removeHomeFeed read back. The city lookup in getHomePageTitle falls back from the stored area to
 * a signed IP lookup.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.res.AssetManager;

import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.UserPreferenceDao;
import com.dalsaria.leard.leradlauncher.provider.core.db.dao.contract.message.MessageDao;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.AreaDataEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.CityEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.ProvinceEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.MessageActiveResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.SystemPackResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UploadDeviceInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UserInfoResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage.CurrentTimeResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage.HomePagePagingResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage.HomePageResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage.VideoMenuListResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.ralrerix.device.AreaStore;
import com.dalsaria.ralrerix.entity.settings.area.AreaAttributeEntity;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.MessageActive;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.collection.search.Finders;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class HomeDataRepository
        extends BizResponseTransformers
        implements HomePageApi {
    /**
     * Builds every network request in this class; like the other fields it is filled by the inject
     * call in the constructor.
     */
    RequestFactory httpClient;
    /**
     * Holds the last home feed response as JSON under home_page_data, written by getHomeFeeds.
     */
    UserPreferenceDao homeCache;
    /**
     * Key-value store for the home page record list, the shortcut cache, the device active flag
     * and the first-launch flag; every write here is followed by commit.
     */
    SpWrapper prefs;

    MessageDao localCache;
    AppConfigLoader localStore;


    public HomeDataRepository() {
        // Fills the package-visible fields through the user-scope component; nothing else in this
        // class assigns them.
        getUserScopeComponent().inject(this);
    }

    /**
     * Looks up the city named locationArea in a JSON asset, stores it as the device area and emits
     * its weather code, or an empty string on any failure. Defer makes the file read happen on
     * each subscription, not when the method is called.
     */
    final Observable<String> loadCityWeatherCode(String fileName, String locationArea) {
        return Observable.defer(new Callable<ObservableSource<AreaDataEntity>>() {
            @Override
            public ObservableSource<AreaDataEntity> call() {
                BufferedReader reader = null;
                StringBuilder sb = new StringBuilder();
                // fileName is resolved against the application's assets, not the file system.
                AssetManager am = ProviderApplication.INSTANCE.getContext().getAssets();
                try {
                    reader = new BufferedReader(new InputStreamReader(am.open(fileName), "utf-8"));
                    String line;
                    // Line breaks are dropped while joining, which the JSON parse tolerates.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    String data = sb.toString();
                    if (!StringUtil.isEmpty(data)) {
                        AreaDataEntity areaDataEntity = JsonHelper.getGson()
                                .fromJson(data, AreaDataEntity.class);
                        // The data counts only when it has a creation time and at least one
                        // province; otherwise control falls through to the error below.
                        if (!StringUtil.isEmpty(areaDataEntity.getCreatetime()) && !CollectionUtils.isEmpty(areaDataEntity.getItems())) {
                            return Observable.just(areaDataEntity);
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only logged, then the error below is returned.
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached when the file is empty, lacks a creation time or items, or could not be
                // read. A Gson parse exception instead escapes call, and defer also delivers it as
                // an error.
                return Observable.error(new IllegalStateException("area data unavailable"));
            }
        })
                .map(new Function<AreaDataEntity, CityEntity>() {
                    @Override
                    public CityEntity apply(AreaDataEntity areaDataEntity) {
                        // Provinces are scanned in file order and the first matching city wins, so
                        // a name repeated in two provinces resolves to the earlier one.
                        for (ProvinceEntity provinceEntity : areaDataEntity.getItems()) {
                            List<CityEntity> citys = provinceEntity.getCity();
                            if (citys == null) {
                                continue;
                            }
                            for (CityEntity cityEntity : citys) {
                                String cityname = cityEntity.getName();
                                // Matches the bare name and the name with the 市 suffix: for
                                // locationArea X, cities named X or X市 both match. Each city name
                                // must be non-null here.
                                if (cityname.equals(locationArea) || cityname.equals(locationArea + "市")) {
                                    // Copies the province name onto the city so the save step
                                    // below can read it.
                                    cityEntity.setProvince(provinceEntity.getName());
                                    return cityEntity;
                                }

                            }
                        }
                        // No match returns null, which RxJava 2's map rejects with a
                        // NullPointerException; onErrorReturn then emits an empty string.
                        return null;
                    }
                })
                .map(cityEntity -> {
                    try {
                        // Saves province, city, first area entry and weather code. An empty area
                        // list or a save failure throws here and is only logged, so the code is
                        // still emitted.
                        AreaStore.saveArea(ProviderApplication.INSTANCE.getContext(), cityEntity.getProvince(), cityEntity.getName(), cityEntity.getArea().get(0), cityEntity.getWeatherCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return cityEntity.getWeatherCode();
                })
                .onErrorReturn(new Function<Throwable, String>() {
                    @Override
                    public String apply(Throwable throwable) {
                        // Every failure, from the asset read to the city match, ends as an empty
                        // string, so subscribers never get onError.
                        return "";
                    }
                });
    }

    /**
     * Resolves the device city from its IP address: it first fetches the server time, then signs
     * that time for the lookup request and passes the raw string reply to CityAreaLoader.
     */
    private Observable<String> fetchCityWeatherCodeByIp() {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CoreUrls.timePath))
                .get()
                .observable(CurrentTimeResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .flatMap(response -> {
                    //ipapi 请求不加密，不加公共参数，响应为字符串
                    long currentTime = response.getCurrentTime().getCurrentTimeSecond() * 1000L;
                    // The server time comes in seconds and is scaled to milliseconds before
                    // signing, e.g. 1000 becomes 1000000. This URL is absolute, so it skips
                    // UrlHelper.withHost.
                    return httpClient.createRequest("http://ipapi.example/ip/getAddress.do")
                            .get()
                            .setSkipEncrypt(true) //开启 跳过加密， 得到的数据不是加密数据
                            .setSkipPublicParams(true) //开启 跳过公共参数
                            .addParameter("version", "1")
                            .addParameter("validate", SignUtil.sign(currentTime))
                            .observable(String.class)
                            .onErrorReturn(new EmptyStringOnError(this)) //确保错误情况的情况下也可以发射数据,使数据链不会中断
                            .flatMap(new CityAreaLoader(this));
                });
    }

    /**
     * Posts the device MAC address and distribution channel, without public parameters. On any
     * error it emits a Result whose msg and result are empty strings, so callers get a Result
     * instead of an error.
     */
    @Override
    public Observable<UploadDeviceInfoResponse.Result> getUploadDeviceResult() {
        AppInfo2 appInfo = AppInfo2.getInstance();
        final String channel = ChannelUtils.getChannel();
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.recordDevicePath))
                .post()
                .setSkipPublicParams(true)
                .addParameter("mac", appInfo.getMacAddress())
                .addParameter("channel", channel)
                .observable(UploadDeviceInfoResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .compose(BizResponseTransformers.checkOnly())
                .map(entity -> entity.result)
                .onErrorReturn(new Function<Throwable, UploadDeviceInfoResponse.Result>() {
                    @Override
                    public UploadDeviceInfoResponse.Result apply(Throwable throwable) {
                        UploadDeviceInfoResponse.Result result = new UploadDeviceInfoResponse.Result();
                        result.msg = "";
                        result.result = "";
                        return result;
                    }
                });
    }

    /**
     * Reads the record list that saveHomePageRecords stores under home_page_record_data. It
     * returns null when parsing throws, and Gson also gives null for a null or empty string, so
     * callers must check for null.
     */
    @Override
    public HomePageDataRecordResponse getHomePageRecord() {
        HomePageDataRecordResponse homePageDataRecordResponse = null;
        try {
            String json = prefs.getString("home_page_record_data");
            homePageDataRecordResponse = JsonHelper.getGson()
                    .fromJson(json, HomePageDataRecordResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return homePageDataRecordResponse;
    }

    /**
     * Fetches one page of a navigation row: rid selects the row, screen is sent as satisfy, and
     * the current user id, or its not-logged-in default, is added. The URL is used as given,
     * without UrlHelper.withHost.
     */
    @Override
    public Observable<HomePagePaging> getHomePagePaging(int id, int page, String keyword, int screen) {
        return httpClient.createRequest(ApiUrls.CoreUrls.navRidListUrl)
                .addParameter("rid", id)
                .addParameter("page", page)
                .addParameter("keyword", keyword)
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .addParameter("satisfy", screen)
                .addParameter("userid", UserUtil.getCurrentUser().getUserIdDefaultNotLogin())
                .observable(HomePagePagingResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(response -> response.getData());
    }

    /**
     * Emits the city code for the home page title after waiting timeout seconds. A stored area
     * with a city code wins. If none is stored or loading it throws, the IP lookup path runs
     * instead. The delay applies to whichever path emits, and a timeout of 0 emits at once.
     */
    @Override
    public Observable<String> getHomePageTitle(int timeout) {
        return Observable
                .defer(() -> {
                    try {
                        AreaAttributeEntity areaAttributeEntity =
                                AreaStore.loadArea(ProviderApplication.INSTANCE.getContext().getApplicationContext(), false);
                        if (areaAttributeEntity != null && areaAttributeEntity.getCityCode() != null) {
                            // This branch is also subscribed on IO, like the IP lookup path.
                            return Observable.just(areaAttributeEntity.getCityCode()).compose(SchedulerTransformers.subscribeOnIo());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 获取 city 失败
                    return fetchCityWeatherCodeByIp();
                })
                .delay(timeout, TimeUnit.SECONDS)
                .compose(SchedulerTransformers.subscribeOnMain());
    }

    /**
     * Reports the device active flag that getActiveMessage stores; it is false when no flag has
     * been stored yet.
     */
    @Override
    public Single<Boolean> checkHomePageLoaded() {
        return Single.fromCallable(() -> prefs.getBoolean("DEVICE_ACTIVE_STATE", false))
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    /**
     * Loads the video category rows as launcher shortcuts. The request is retried once with a
     * 4-second timeout, and each menu's extra JSON becomes a JumpConfig whose link is the shortcut
     * target. Numeric ids become strings. Any failure, including the 10-second overall timeout,
     * yields an empty list instead of an error.
     */
    @Override
    public Single<List<Shortcut>> getHomePageShortcuts() {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CoreUrls.navRowListPath))
                .setRetryCount(1)
                .setTimeoutSeconds(4)
                .observable(VideoMenuListResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .compose(BizResponseTransformers.checkOnly())
                .map(VideoMenuListResponse::getVideoMenuList)
                .flatMap(Observable::fromIterable)
                .doOnNext(menu -> menu.setJumpConfig(JsonHelper.getGson().fromJson(menu.getExtra(), JumpConfig.class)))
                .map(menu -> new Shortcut(Shortcut.ShortcutType.VIDEO_CAT,
                        menu.getTitle(),
                        menu.getId() + "",
                        menu.getIcon(),
                        menu.getJumpConfig().getLink()))
                .toList()
                .doOnSuccess(shortcuts -> {
                    // Runs only when the whole list was built, so a partial list is never cached,
                    // and the empty fallback below is not cached either. One menu whose extra
                    // parses to null fails the link lookup and turns the whole result into the
                    // empty list.
                    String json = JsonHelper.getGson().toJson(shortcuts);
                    prefs.putString("VIDEO_CATEGORY_SHORTCUT_LIST", json);
                    prefs.commit();
                })
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturn(throwable -> new ArrayList<>())
                ;
    }

    /**
     * Emits whether this is the first launch and then clears that flag. On a fresh install the
     * first call emits true and stores false, and every later call emits false. The write happens
     * in doAfterSuccess, so subscribers see the old value.
     */
    @Override
    public Single<Boolean> clearHomePageCache() {

        return Single.fromCallable(() -> prefs.getBoolean("IS_FIRST_TIME_LAUNCHER", true))
                .subscribeOn(SchedulerTransformers.mainThread())
                .doAfterSuccess(first -> {
                    // Writes only while the flag is still true, so later calls commit nothing.
                    if (first) {
                        prefs.putBoolean("IS_FIRST_TIME_LAUNCHER", false);
                        prefs.commit();
                    }
                });
    }

    /**
     * Fetches the home feed list, caches the full response JSON in homeCache under home_page_data,
     * and emits the response's feed list.
     */
    @Override
    public Observable<List<HomeFeed>> getHomeFeeds(String version, String ids) {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CoreUrls.navIndexPath))
                .addParameter("userid", ids)
                .addParameter("deviceEid", AppInfo2.getInstance().getDeviceId())
                .addParameter("ids", version)
                .observable(HomePageResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(checkOnly())   //检查返回码
                .doOnNext(result -> {
                    String json = JsonHelper.getGson().toJson(result);
                    try {
                        // A failed cache write is logged and ignored so the feeds still reach the
                        // subscriber.
                        homeCache.setPreference("home_page_data", json);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                })
                .map(homePageResponse -> homePageResponse.getHomeFeedList());
    }


    /**
     * Moves the record for homeFeed to the lowest rank, saves the list and emits true. It emits
     * false and saves nothing when no list is stored or no record has the feed's id. The work runs
     * once per subscription.
     */
    @Override
    public Observable<Boolean> addHomeFeed(HomeFeed homeFeed) {
        return Observable
                .defer(() -> {
                    HomePageDataRecordResponse homePageDataRecordResponse = getHomePageRecord();
                    if (homePageDataRecordResponse != null) {
                        List<HomePageDataRecord> homePageDataRecords = homePageDataRecordResponse.getDataRecords();
                        HomePageDataRecord existDataRecord = Finders.find(homeFeed.getId(), homePageDataRecords, (id, item) -> id == item.getId());
                        // Sorts from highest to lowest rank; the list is saved in this order.
                        Collections.sort(homePageDataRecords, (o1, o2) -> {
                            return o2.getRank() - o1.getRank();
                        });
                        if (existDataRecord != null) {
                            // In descending order, each record ranked below the found one swaps
                            // ranks with it, so the found record sinks step by step. Example: A5
                            // B3 C2 D1 with B found. C swaps, giving B2 and C3. D swaps, giving B1
                            // and D2. The result is A5 C3 D2 B1.
                            for (HomePageDataRecord record : homePageDataRecords) {
                                if (record.getRank() < existDataRecord.getRank()) {
                                    int rank = existDataRecord.getRank();
                                    existDataRecord.setRank(record.getRank());
                                    record.setRank(rank);
                                }
                            }
                        } else {
                            return Observable.just(false);
                        }
                        saveHomePageRecords(homePageDataRecords);
                        return Observable.just(true);
                    }
                    return Observable.just(false);
                })
                .compose(SchedulerTransformers.subscribeOnMain());
    }

    /**
     * Clears the show flag of the record for homeFeed, keeping the record and its rank, then saves
     * the list. It emits false without saving when there is no stored list or no record with that
     * id.
     */
    @Override
    public Observable<Boolean> removeHomeFeed(HomeFeed homeFeed) {
        return Observable
                .defer(() -> {
                    HomePageDataRecordResponse homePageDataRecordResponse = getHomePageRecord();
                    if (homePageDataRecordResponse != null) {
                        List<HomePageDataRecord> homePageDataRecords = homePageDataRecordResponse.getDataRecords();
                        HomePageDataRecord existDataRecord = Finders.find(homeFeed.getId(), homePageDataRecords, (id, item) -> id == item.getId());
                        if (existDataRecord != null) {
                            existDataRecord.setShowInHomePage(false);
                        } else {
                            return Observable.just(false);
                        }
                        saveHomePageRecords(homePageDataRecords);
                        return Observable.just(true);
                    }
                    return Observable.just(false);
                })
                .compose(SchedulerTransformers.subscribeOnMain());
    }


    /**
     * Wraps the list in a new response and stores its JSON under home_page_record_data, the key
     * getHomePageRecord reads. A failure is only logged, so callers get no signal that the save
     * failed.
     */
    @Override
    public void saveHomePageRecords(List<HomePageDataRecord> datas) {
        try {
            HomePageDataRecordResponse homePageDataRecordResponse = new HomePageDataRecordResponse();
            homePageDataRecordResponse.setDataRecords(datas);
            prefs.putString("home_page_record_data", JsonHelper.getGson().toJson(homePageDataRecordResponse));
            prefs.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to an absolute URL, bypassing UrlHelper.withHost, and emits the payload after
     * checkOnly.
     */
    @Override
    public Observable<SystemPackEntity> getSystemPack() {
        return httpClient.createRequest("http://tytestapi.example/v1/nav/navprompt")
                .post()
                .observable(SystemPackResponse.class)
                .compose(checkOnly())
                .map(SystemPackResponse::getData)
                .compose(SchedulerTransformers.subscribeOnIo());
    }

    /**
     * 获取首页有关用户信息
     */
    @Override
    public Observable<User> getHomeUser(long userId) {
        // Posts the user id and emits the User taken from the checked response.
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CollectUrls.getUserInfoPath))
                .post()
                .addParameter("userid", userId)
                .observable(UserInfoResponse.class).compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.checkOnly())
                .map(userInfoResponse -> userInfoResponse.getData());
    }

    /**
     * Asks whether the device is activated and stores the answer under DEVICE_ACTIVE_STATE for
     * checkHomePageLoaded. It emits the message only for an inactive device; an active device
     * completes with no item.
     */
    @Override
    public Observable<MessageActive> getActiveMessage() {
        return httpClient.createRequest(UrlHelper.withHost(ApiUrls.CoreUrls.checkIsActivatePath))
                .post()
                .observable(MessageActiveResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .compose(BizResponseTransformers.checkOnly())
                .map(entity -> entity.getMessageActive())
                .doAfterNext(messageActive -> {
                    // Sits before the filter, so the flag is stored for active and inactive
                    // answers alike.
                    prefs.putBoolean("DEVICE_ACTIVE_STATE", messageActive.getActiveStatus());
                    prefs.commit();
                })
                .filter(activeEntity -> activeEntity.getActiveStatus() == false);
    }
}
