/*
 * Supplies weather data: a city weather code, the raw text of the weather city endpoint, a time
 * string and the weather entity. getWeatherCode reads a code from preferences. When none is saved,
 * it looks up the city name over the network and matches it against the bundled china_area.json
 * asset, saving the matched area as a side effect. getWeatherByCity fetches the weather entity and
 * caches it in memory, and getWeatherEn only replays that cache. Three of the public methods cap
 * their work with a 10 second timeout and replace errors with a fallback value.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.AreaDataEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.CityEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.area.ProvinceEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.WeatherResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.ralrerix.device.AreaStore;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.wangjiegulu.dal.request.core.converter.ResponseConverter;
import com.wangjiegulu.dal.request.core.request.XRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WeatherRepository extends BizResponseTransformers implements WeatherApi {
    RequestFactory requestFactory;
    SpWrapper prefs;

    /**
     * Holds the last entity delivered by getWeatherByCity and is null until then. It is written
     * from the io request stream and read by getWeatherEn.
     */
    private WeatherEnEntity cachedWeather;

    public WeatherRepository() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<String> getWeatherCode(long currentNetTime) {
        // fromCallable delays the preference read until subscription, so it runs on the
        // main-thread scheduler and not when the observable is built.
        return Observable.fromCallable(() -> prefs.getStringOrDefault("WEATHER_CODE", ""))
                .subscribeOn(SchedulerTransformers.mainThread())
                .flatMap(code -> {
                    // An empty code, including the "" default for a missing key, triggers the
                    // network and asset lookup. That lookup completes without a value when the
                    // asset is empty or has no items.
                    if (TextUtils.isEmpty(code)) {
                        return findWeatherCodeRequest(currentNetTime);
                    }
                    return Observable.just(code);
                }).timeout(10, TimeUnit.SECONDS)
                .onErrorReturn(throwable -> "101210101");
    }

    @Override
    public Observable<String> getWeatherCityName(String weatherCode) {
        // Skips the factory's public parameters and encryption and is set to one retry with a 4
        // second request timeout. The outer 10 second timeout caps the whole call.
        return requestFactory.createRequest("http://calendar-api.example/calendar/weather")
                .setRetryCount(1)
                .setTimeoutSeconds(4)
                .setSkipPublicParams(true)
                .setSkipEncrypt(true)
                .addParameter("citycode", weatherCode)
                .get()
                .setResponseConverter(new ResponseConverter() {
                    // Returns the body as UTF-8 text with no JSON parsing. If decoding throws, the
                    // converter returns an empty string.
                    @Override
                    public String convert(XRequest request, byte[] bytes, Type type) {
                        try {
                            return new String(bytes, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .observable(String.class)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturn(throwable -> "");
    }

    @Override
    public Observable<WeatherEnEntity> getWeatherEn() {
        // No fetch happens here. With nothing cached yet, the stream completes at once without
        // emitting.
        if (cachedWeather == null) {
            return Observable.empty();
        }
        return Observable.just(cachedWeather)
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<String> getWeatherText(boolean isTimeChanged) {
        return Single.just(isTimeChanged)
                .observeOn(SchedulerTransformers.ioThread())
                .flatMap(flag -> {
                    // On a time change, the time service is asked for a string through
                    // TimeResponseConverter. The device clock in milliseconds is used if the
                    // response emits nothing (the first default) or if the request fails.
                    if (flag) {
                        return requestFactory.createRequest("http://time-api.example/time.php")
                                .setResponseConverter(new TimeResponseConverter(this))
                                .post()
                                .setRetryCount(1)
                                .setTimeoutSeconds(4)
                                .observable(String.class)
                                .first(String.valueOf(System.currentTimeMillis()))
                                .onErrorResumeNext(throwable -> Single.just(String.valueOf(System.currentTimeMillis())))
                                .subscribeOn(SchedulerTransformers.ioThread());
                    }
                    return Single.just(String.valueOf(System.currentTimeMillis()));
                })
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturn(throwable -> String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 获取天气
     */
    @Override
    public Observable<WeatherEnEntity> getWeatherByCity(String weatherCode) {
        // This call sets no skip flags, timeout or fallback, and checkAndMap unwraps the payload.
        // Errors therefore reach the subscriber.
        return requestFactory.createRequest(
                UrlHelper.withHost(ApiUrls.CoreUrls.weatherPath))
                .get()
                .addParameter("citycode", weatherCode)
                .observable(WeatherResponse.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .compose(BizResponseTransformers.checkAndMap(WeatherResponse::getData))
                .doOnNext(weatherEnEntity -> cachedWeather = weatherEnEntity);
    }

    /**
     * 查找天气码请求
     */
    private Observable<String> findWeatherCodeRequest(long currentNetTime) {
        // The IP lookup request carries a validate parameter computed by SignUtil from the time
        // passed into getWeatherCode. Its String body is taken as the city name.
        XRequest xRequest = requestFactory.createRequest("http://ip-lookup.example/ip/getAddress.do");
        return xRequest
                .get()
                .setRetryCount(1)
                .setTimeoutSeconds(4)
                .setSkipEncrypt(true)
                .setSkipPublicParams(true)  // 不获取全局参数
                .addParameter("version", "1")
                .addParameter("validate", SignUtil.sign(currentNetTime))
                .observable(String.class)
                .subscribeOn(SchedulerTransformers.ioThread())
                .flatMap(cityName -> lookupCityWeatherCode("china_area.json", cityName));
    }

    //根据城市名加载天气码。其中会检查传递过来的城市是否有效
    private Observable<String> lookupCityWeatherCode(String assetFilePath, String cityName) {
        // defer postpones opening and parsing the asset until subscription. The work then runs on
        // the subscribing io thread and is repeated for each subscriber.
        return Observable.defer(() -> {
            StringBuilder stringBuilder = new StringBuilder();
            AssetManager assetManager = ProviderApplication.INSTANCE.getApplication().getAssets();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(assetFilePath), "utf-8"))) {
                // Lines are joined without separators, which still parses because newlines between
                // JSON tokens carry no meaning.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                String allStr = stringBuilder.toString();
                if (!StringUtil.isEmpty(allStr)) {
                    AreaDataEntity entity = JsonHelper.getGson().fromJson(allStr, AreaDataEntity.class);
                    // A file without createtime or without province items completes the stream
                    // empty, so getWeatherCode then emits nothing.
                    if (StringUtil.isEmpty(entity.getCreatetime()) || CollectionUtils.isEmpty(entity.getItems())) {
                        return Observable.empty();
                    } else {
                        return Observable.just(entity);
                    }
                }
            } catch (IOException e) {
                // A read failure is printed and also ends in an empty stream, not an error.
                e.printStackTrace();
            }

            return Observable.empty();
        }).map(entity -> {
            // Provinces are scanned in file order and the first matching city wins. A province
            // with a null city list is skipped.
            List<ProvinceEntity> items = entity.getItems();
            for (ProvinceEntity entityEntry : items) {
                List<CityEntity> cities = entityEntry.getCity();
                if (cities == null) continue;

                for (CityEntity cityEntity : cities) {
                    String name = cityEntity.getName();
                    // Accepts the name exactly or with 市 appended. For example, an input of 杭州
                    // matches an entry named 杭州市.
                    if (name.equals(cityName) || name.equals(cityName + "市")) {
                        cityEntity.setProvince(entityEntry.getName());
                        return cityEntity;
                    }
                }
            }
            // When no city matches, null is returned. RxJava's map rejects null as an error, which
            // getWeatherCode turns into its default code.
            return null;
        }).map(cityEntity -> {
            try {
                // Saves the province, the city, its first area entry and the weather code. An
                // empty area list throws before saving; the error is printed and nothing is
                // stored.
                AreaStore.saveArea(ProviderApplication.INSTANCE.getApplication(), cityEntity.getProvince(), cityEntity.getName(), cityEntity.getArea().get(0), cityEntity.getWeatherCode());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The return in finally hands back the weather code whether or not saving
                // succeeded.
                return cityEntity.getWeatherCode();
            }
        });
    }
}
