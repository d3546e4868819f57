/*
 * Stores launcher settings in the injected prefs wrapper and reads shortcut lists from the app
 * config, mostly through RxJava Singles. Most keys have a writer and a reader here, for example
 * checkSkipFlag and getLastTime on PWD_LOCK_START_EXPERIENCE_TIME, so a key string has to be
 * changed in both places. Methods that build their Single with Single.just read or commit at call
 * time, even if nobody subscribes, while those using fromCallable do the work again on each
 * subscription. The app-scope component sets the fields inside the constructor.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.appconfig.AppConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.appconfig.EmptyMarker;
import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpWrapper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bean.AppConfig;
import com.dalsaria.leradlauncher.rom.bean.SettingItem;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class SettingsService extends BizResponseTransformers implements SettingsApi {

    /**
     * Holds every value this class writes; writes go through commit when a result is returned, and
     * through apply in clearKey and putValue.
     */
    SpWrapper prefs;

    /**
     * Supplies the AppConfig whose comma-separated lists getHistoryKeys and getShortcuts split; a
     * null config yields an empty result in both.
     */
    AppConfigLoader settingsStore;

    EmptyMarker appConfigProvider;

    public SettingsService() {
        getAppScopeComponent().inject(
                this);
    }

    @Override
    public Boolean applySwitchOn(boolean isShow) {
        prefs.putBoolean("WIFI_TOGGLE", isShow);
        return prefs.commit();
    }

    @Override
    public void applySwitchWithCallback(boolean isShowed, final Action showedFunc) {
        // showedFunc runs only when commit returns true, and an error ends in the empty onError,
        // so the caller gets no signal on failure; loadSwitchState reads this key.
        Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                prefs.putBoolean("SELECT_YANGQI_TOGGLE", isShowed);
                return prefs.commit();
            }
        }).subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            showedFunc.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public Single<Boolean> checkRecordAsync(long recordedTime) {
        // The commit happens when this method is called, because Single.just receives an already
        // computed result; getSavedTimeAsync reads the value back, with -1 when it is absent.
        prefs.putLong("SCREENSAVER_TIME", recordedTime);
        return Single.just(prefs.commit())
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public String[] getHistoryKeys() {
        AppConfig appConfig = settingsStore.getAppConfig();
        // A null config or an empty channelList gives an empty array; "a,b" gives two keys, and
        // because split drops trailing empties, "a,b," also gives two.
        if (appConfig != null && !TextUtils.isEmpty(appConfig.channelList)) {
            return appConfig.channelList.split(",");
        }
        return new String[0];
    }

    @Override
    public <T> T getStoredValue(String key, Class<T> type) {
        // Only String is handled; any other type, such as Integer.class, returns null without
        // reading prefs.
        if (type == String.class) {
            return (T) prefs.getString(key);
        }
        return null;
    }

    @Override
    public long getLastTime() {
        // When the key is absent, the default is -1 if isNalanChannel returns true and 0
        // otherwise; checkSkipFlag writes this key.
        return prefs.getLong("PWD_LOCK_START_EXPERIENCE_TIME", ChannelUtils.isNalanChannel() ? -1 : 0);
    }

    @Override
    public boolean checkSkipFlag(long updateTime) {
        prefs.putLong("PWD_LOCK_START_EXPERIENCE_TIME", updateTime);
        return prefs.commit();
    }

    @Override
    public void loadSwitchState(final Consumer<Boolean> stateAckListener) {
        Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // A missing key reads as false; the value reaches stateAckListener on the
                // immediate thread, and on error the listener is never called.
                return prefs.getBoolean("SELECT_YANGQI_TOGGLE", false);
            }
        }).subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        stateAckListener.accept(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public Single<List<Shortcut>> getShortcutsByKey(String key) {
        // The "[]" fallback makes an unset key parse to an empty list; saveShortcuts writes lists
        // under the same caller-chosen key.
        return Single.fromCallable(() -> prefs.getStringOrDefault(key, "[]"))
                .subscribeOn(SchedulerTransformers.mainThread())
                .map(json -> JsonHelper.getGson()
                        .fromJson(json, new TypeToken<List<Shortcut>>() {
                        }.getType()));
    }

    @Override
    public Single<Boolean> isEnabledAsync() {
        // A one-shot flag: the first subscription sees the default true and then stores false, so
        // once that commit succeeds every later subscription gets false.
        return Single.fromCallable(() -> prefs.getBoolean("CHECK_UPDATE_TO_VERSION_CODE_28", true))
                .doOnSuccess(aBoolean -> {
                    prefs.putBoolean("CHECK_UPDATE_TO_VERSION_CODE_28", false);
                    prefs.commit();
                })
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public void observeSwitch(final Consumer<Boolean> enabledListener) {
        // Goes through isAutoStart, so the value comes from HOME_KEY_TIP_TOGGLE with a default of
        // true; updateSwitch is the writer.
        Single.fromCallable(this::isAutoStart)
                .subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        enabledListener.accept(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void updateSwitch(boolean isShowed, final Action showedFunc) {
        // Follows the same pattern as applySwitchWithCallback on HOME_KEY_TIP_TOGGLE; showedFunc
        // runs only after a successful commit.
        Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                prefs.putBoolean("HOME_KEY_TIP_TOGGLE", isShowed);
                return prefs.commit();
            }
        }).subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            showedFunc.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public Single<Boolean> checkPermissionAsync() {
        return Single.fromCallable(() -> prefs.getBoolean("CHECK_CONFIG_WALLPAPER", false))
                .doAfterSuccess(aBoolean -> {
                    if (!aBoolean) {
                        prefs.putBoolean("CHECK_CONFIG_WALLPAPER", true);
                        prefs.commit();
                    }
                })
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<String> getAccountToken() {
        // The read happens at call time, so a value that checkKeyAsync writes after this Single is
        // built is not seen by it.
        return Single.just(prefs.getStringOrDefault("BOOT_SETTING_ID", ""))
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public void clearKey(String key) {
        prefs.remove(key);
        // apply returns nothing, so this method cannot report whether the removal was persisted.
        prefs.apply();
    }

    @Override
    public Single<Long> getSavedTimeAsync() {
        return Single.just(prefs.getLong("SCREENSAVER_TIME", -1L))
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public boolean isTimeExpired(long expiredValue) {
        prefs.putLong("HIDE_APP_START_EXPERIENCE_TIME", expiredValue);
        return prefs.commit();
    }

    @Override
    public Single<Boolean> updateFlagAsync(final Boolean defautValue) {
        // Read at call time: "" means unset, "1" means true, and "0" or any other value means
        // false.
        return Single.just(prefs.getStringOrDefault("SIGNAL_SOURCE_TOGGLE", ""))
                .subscribeOn(SchedulerTransformers.mainThread())
                .flatMap(key -> {
                    if (("").equals(key)) {
                        // Only an unset value with a non-null default causes a write: for example,
                        // true stores "1" through setAutoStartAsync, and the result is mapped by
                        // BooleanFlagFunction built from that default.
                        if (defautValue != null) {
                            return setAutoStartAsync(defautValue).map(new BooleanFlagFunction(defautValue));
                        }
                    }
                    // With a null default, an unset value emits false, because "1" does not equal
                    // "".
                    return Single.just(("1").equals(key));
                });
    }

    /**
     * Once the default is stored, the default itself is the flag's value.
     */
    static Boolean applyFlag(Boolean flag, Boolean saved) {
        // saved is not consulted: applyFlag(true, false) still returns true.
        return flag;
    }

    @Override
    public Single<List<Shortcut>> getShortcuts() {
        return Single.fromCallable(() -> {
            AppConfig appConfig = settingsStore.getAppConfig();
            List<Shortcut> shortcuts = new ArrayList<>();
            // Names and packages pair by index, so "A,B" with "p.a,p.b" gives two THIRD_APP
            // shortcuts, while "A,B" with "p.a" gives an empty list because the counts differ.
            if (appConfig != null && !TextUtils.isEmpty(appConfig.appNameList) && !TextUtils.isEmpty(appConfig.packageNameList)) {
                String[] appNames = appConfig.appNameList.split(",");
                String[] packageNames = appConfig.packageNameList.split(",");
                if (appNames.length == packageNames.length) {
                    for (int i = 0; i < appNames.length; i++) {
                        shortcuts.add(new Shortcut(Shortcut.ShortcutType.THIRD_APP, appNames[i], packageNames[i]));
                    }
                }
            }
            return shortcuts;
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public long getSavedVersion() {
        // There is no channel special case here; an absent key always reads as 0, and
        // isDurationValid writes it.
        return prefs.getLong("XIAOMI_SIGNAL_SROUCE_BOOT_START_EXPERIENCE_TIME", 0L);
    }

    @Override
    public Observable<Boolean> saveSwitchState(boolean isUpload) {
        // Committed at call time and returned as an Observable, unlike the Single-based setters;
        // getSwitchSingle reads the value back with a default of false.
        prefs.putBoolean("UPLOAD_DEVICE_INFO", isUpload);
        return Observable.just(prefs.commit())
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> saveSwitchAsync(boolean defaultOpen) {
        // The commit happens at call time; clearCacheAsync reads the key back, with a default of
        // false.
        prefs.putBoolean("SCREENSAVER_SETTING", defaultOpen);
        return Single.just(prefs.commit()).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> loadFlagAsync() {
        // The first subscription sees true and stores false, so later subscriptions see false.
        return Single.fromCallable(() -> prefs.getBoolean("FIRST_SCREEN_SHOW_ROW", true))
                .doOnSuccess(aBoolean -> {
                    prefs.putBoolean("FIRST_SCREEN_SHOW_ROW", false);
                    prefs.commit();
                })
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> clearFlagAsync() {
        // The inverse one-shot: it emits false until the first subscription stores true, and true
        // from then on.
        return Single.fromCallable(() -> prefs.getBoolean("IS_SELECTED_INTEREST", false))
                .doOnSuccess(aBoolean -> {
                    prefs.putBoolean("IS_SELECTED_INTEREST", true);
                    prefs.commit();
                }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<List<Shortcut>> getShortcutHistory() {
        // The "[]" default gives an empty list when unset; saveShortcutsAsync writes this key.
        return Single.fromCallable(() -> prefs.getStringOrDefault("VIDEO_CATEGORY_SHORTCUT_LIST", "[]"))
                .<List<Shortcut>>map(jsonStr -> JsonHelper.getGson()
                        .fromJson(jsonStr,
                                new TypeToken<List<Shortcut>>() {
                                }.getType()))
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> removeKeyAsync(String code) {
        return Single.fromCallable(() -> {
            // Stores the given code under WEATHER_CODE on subscription; no key is removed.
            prefs.putString("WEATHER_CODE", code);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> resetFlagAsync() {
        // Reads the flag that checkAvailabilityAsync sets to true, with a default of false.
        return Single.fromCallable(() -> prefs.getBoolean("SHOW_OPERATION_GUIDE", false))
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public <T> void putValue(String key, T param) {
        // Only String and Boolean values are stored; any other type is ignored, and so is null,
        // because null fails both instanceof tests.
        if (param instanceof String) {
            prefs.putString(key, (String) param);
            prefs.apply();
        } else if (param instanceof Boolean) {
            prefs.putBoolean(key, (Boolean) param);
            prefs.apply();
        }
    }

    @Override
    public Single<Boolean> setNotifyAsync(boolean isOn) {
        return Single.fromCallable(() -> {
            prefs.putBoolean("LOW_PERFORMANCE_TOGGLE", isOn);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> saveCountsAsync(Map<String, Integer> map) {
        return Single.fromCallable(() -> {
            // Gson writes the map as a JSON object, which getCountsAsync parses back with a map
            // TypeToken.
            prefs.putString("SETTING_ITEM_SORT_MAP", JsonHelper.getGson().toJson(map));
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Map<String, Integer>> getCountsAsync() {
        return Single.fromCallable(() -> prefs.getStringOrDefault("SETTING_ITEM_SORT_MAP", "{}"))
                .map(json -> {
                    Map<String, Integer> map = JsonHelper.getGson().fromJson(json, new TypeToken<Map<String, Integer>>() {
                    }.getType());
                    // Fewer than 14 entries, including the "{}" default for a missing key, means
                    // the stored map is merged with the built-in order; 14 or more entries are
                    // returned as stored.
                    if (map.size() < 14) {
                        return withDefaultSortOrder(map);
                    }
                    return map;
                }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public boolean isNotifyEnabled() {
        return prefs.getBoolean("LOW_PERFORMANCE_TOGGLE", false);
    }

    @Override
    public boolean isAutoStart() {
        // Defaults to true; observeSwitch reads this key and updateSwitch writes it.
        return prefs.getBoolean("HOME_KEY_TIP_TOGGLE", true);
    }

    @Override
    public Single<Boolean> saveShortcuts(List<Shortcut> shortcuts, String typeName) {
        return Single.fromCallable(() -> {
            String json = JsonHelper.getGson().toJson(shortcuts);
            // typeName is used as the prefs key itself, so it must match the key later passed to
            // getShortcutsByKey.
            prefs.putString(typeName, json);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> removeShortcutsAsync(String key) {
        return Single.fromCallable(() -> {
            // Stores the given string under WALLPAPER_PATH; getCachedString reads it back, with a
            // default of "".
            prefs.putString("WALLPAPER_PATH", key);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> setAutoStartAsync(boolean autoStatus) {
        // Encoded as the string "1" or "0", which updateFlagAsync decodes; the commit happens at
        // call time.
        prefs.putString("SIGNAL_SOURCE_TOGGLE", autoStatus ? "1" : "0");
        return Single.just(prefs.commit())
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public boolean isRecordValid(long expiredValue) {
        // Writes the key that getLastSyncTime reads, and returns the commit result.
        this.prefs.putLong("BOOT_APP_START_EXPERIENCE_TIME", expiredValue);
        return this.prefs.commit();
    }

    @Override
    public long getRecordTime() {
        // 该字段不存在时, 非特定渠道默认为 0
        return prefs.getLong("HIDE_APP_START_EXPERIENCE_TIME", ChannelUtils.isNalanChannel() ? -1 : 0);
    }

    @Override
    public boolean isDurationValid(long expiredValue) {
        // Writes the key that getSavedVersion reads.
        this.prefs.putLong("XIAOMI_SIGNAL_SROUCE_BOOT_START_EXPERIENCE_TIME", expiredValue);
        return this.prefs.commit();
    }

    @Override
    public Single<Boolean> saveShortcutsAsync(List<Shortcut> shortcuts) {
        return Single.fromCallable(() -> {
            String json = JsonHelper.getGson().toJson(shortcuts);
            prefs.putString("VIDEO_CATEGORY_SHORTCUT_LIST", json);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public long getLastSyncTime() {
        // Follows the same absent-key rule as getLastTime: -1 on the Nalan channel, 0 elsewhere.
        return prefs.getLong("BOOT_APP_START_EXPERIENCE_TIME", ChannelUtils.isNalanChannel() ? -1 : 0);
    }

    @Override
    public Boolean getCachedFlag() {
        return prefs.getBoolean("WIFI_TOGGLE", false);
    }

    @Override
    public Single<Boolean> clearCacheAsync() {
        return Single.just(prefs.getBoolean("SCREENSAVER_SETTING", false))
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> checkAvailabilityAsync() {
        return Single.fromCallable(() -> {
            // Sets the flag that resetFlagAsync reads.
            prefs.putBoolean("SHOW_OPERATION_GUIDE", true);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<Boolean> checkKeyAsync(String key) {
        return Single.fromCallable(() -> {
            // Writes the key that getAccountToken reads.
            prefs.putString("BOOT_SETTING_ID", key);
            return prefs.commit();
        }).subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Single<String> getCachedString() {
        return Single.fromCallable(() -> prefs.getStringOrDefault("WALLPAPER_PATH", ""))
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    @Override
    public Observable<Boolean> getSwitchSingle() {
        // Read at call time and returned as an Observable to match saveSwitchState.
        return Observable.just(prefs.getBoolean("UPLOAD_DEVICE_INFO", false))
                .subscribeOn(SchedulerTransformers.mainThread());
    }

    private Map<String, Integer> withDefaultSortOrder(Map<String, Integer> sortOrder) {
        // Starts from the 14 defaults at positions 0 to 13 and lets each stored entry override; a
        // stored UPDATE at 2 yields UPDATE 2 while PASSWORD_LOCK keeps 2, and stored keys not
        // among the defaults are added.
        Map<String, Integer> newSortOrder = new HashMap<>();
        newSortOrder.put(SettingItem.SettingType.BOOT_SETTING.name(), 0);
        newSortOrder.put(SettingItem.SettingType.HIDE_APP.name(), 1);
        newSortOrder.put(SettingItem.SettingType.PASSWORD_LOCK.name(), 2);
        newSortOrder.put(SettingItem.SettingType.FILE_TRANSFER.name(), 3);
        newSortOrder.put(SettingItem.SettingType.SIGNAL_SOURCE.name(), 4);
        newSortOrder.put(SettingItem.SettingType.XIAOMI_SIGNAL_SOURCE_BOOT.name(), 5);
        newSortOrder.put(SettingItem.SettingType.HOME_KEY_TIP.name(), 6);
        newSortOrder.put(SettingItem.SettingType.SCREENSAVER.name(), 7);
        newSortOrder.put(SettingItem.SettingType.WALLPAPER.name(), 8);
        newSortOrder.put(SettingItem.SettingType.LOCATION.name(), 9);
        newSortOrder.put(SettingItem.SettingType.WIFI_SETTING.name(), 10);
        newSortOrder.put(SettingItem.SettingType.LOW_PERFORMANCE.name(), 11);
        newSortOrder.put(SettingItem.SettingType.SYSTEM_SETTING.name(), 12);
        newSortOrder.put(SettingItem.SettingType.UPDATE.name(), 13);

        for (Map.Entry<String, Integer> entry : sortOrder.entrySet()) {
            newSortOrder.remove(entry.getKey());
            newSortOrder.put(entry.getKey(), entry.getValue());
        }

        return newSortOrder;
    }
}
