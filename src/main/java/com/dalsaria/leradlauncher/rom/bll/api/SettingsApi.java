/*
 * Gathers settings operations: flag, switch, auto-start and notify toggles, shortcut lists stored
 * under string keys, count maps, timestamps and validity checks, and generic typed value storage.
 * Many settings come in two forms, a direct getter or check and an asynchronous Single or
 * Observable variant, and switch state can also be delivered through callbacks using the xfunc
 * Consumer and Action types.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface SettingsApi {

    Single<Boolean> updateFlagAsync(Boolean value);

    boolean isDurationValid(long value);

    Single<List<Shortcut>> getShortcutsByKey(String key);

    Single<Boolean> setAutoStartAsync(boolean value);

    <T> void putValue(String key, T value);

    String[] getHistoryKeys();

    Observable<Boolean> getSwitchSingle();

    Observable<Boolean> saveSwitchState(boolean isChecked);

    /**
     * Delivers the switch value through a callback rather than a return value; loadSwitchState has
     * the same shape.
     */
    void observeSwitch(Consumer<Boolean> callback);

    Single<Boolean> removeShortcutsAsync(String key);

    Single<Boolean> checkAvailabilityAsync();

    Single<String> getAccountToken();

    /**
     * Saves shortcuts under a key, while saveShortcutsAsync takes no key; getShortcutsByKey and
     * removeShortcutsAsync use the same kind of string key.
     */
    Single<Boolean> saveShortcuts(List<Shortcut> shortcuts,String key);

    boolean checkSkipFlag(long skipTime);

    boolean isAutoStart();

    boolean isRecordValid(long duration);

    <T> T getStoredValue(String key, Class<T> type);

    /**
     * Takes an Action to run on completion; updateSwitch has this exact signature, so callers tell
     * them apart only by name.
     */
    void applySwitchWithCallback(boolean shouldEnable, Action onComplete);

    Single<Map<String, Integer>> getCountsAsync();

    Boolean getCachedFlag();

    Single<Long> getSavedTimeAsync();

    Single<List<Shortcut>> getShortcuts();

    boolean isNotifyEnabled();

    void loadSwitchState(Consumer<Boolean> callback);

    Single<Boolean> checkKeyAsync(String key);

    Single<Boolean> setNotifyAsync(boolean value);

    Single<Boolean> checkRecordAsync(long id);

    Single<Boolean> isEnabledAsync();

    Single<Boolean> removeKeyAsync(String key);

    Single<Boolean> resetFlagAsync();

    Single<List<Shortcut>> getShortcutHistory();

    Boolean applySwitchOn(boolean enable);

    long getLastTime();

    Single<String> getCachedString();

    Single<Boolean> checkPermissionAsync();

    long getSavedVersion();

    void updateSwitch(boolean shouldEnable, Action onComplete);

    Single<Boolean> saveShortcutsAsync(List<Shortcut> shortcuts);

    Single<Boolean> clearCacheAsync();

    void clearKey(String key);

    long getRecordTime();

    Single<Boolean> saveCountsAsync(Map<String, Integer> data);

    long getLastSyncTime();

    Single<Boolean> saveSwitchAsync(boolean shouldEnable);

    boolean isTimeExpired(long value);

    Single<Boolean> loadFlagAsync();

    Single<Boolean> clearFlagAsync();


}
