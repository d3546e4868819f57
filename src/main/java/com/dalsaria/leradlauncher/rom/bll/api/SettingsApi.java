package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.function.Consumer;

import java.util.List;
import java.util.Map;

import io.reactivex.g_2;
import io.reactivex.n;

public interface SettingsApi {

    n<Boolean> updateFlagAsync(Boolean value);

    boolean isDurationValid(long value);

    n<List<Shortcut>> getShortcutsByKey(String key);

    n<Boolean> setAutoStartAsync(boolean value);

    <T> void putValue(String key, T value);

    String[] getHistoryKeys();

    g_2<Boolean> getSwitchSingle();

    g_2<Boolean> saveSwitchState(boolean isChecked);

    /**
     * observeSwitch and loadSwitchState both take a Boolean callback; pick by method name.
     */
    void observeSwitch(Consumer<Boolean> callback);

    n<Boolean> removeShortcutsAsync(String key);

    n<Boolean> checkAvailabilityAsync();

    n<String> getAccountToken();

    /**
     * saveShortcuts stores under a key, while saveShortcutsAsync takes no key.
     */
    n<Boolean> saveShortcuts(List<Shortcut> shortcuts,String key);

    boolean checkSkipFlag(long skipTime);

    boolean isAutoStart();

    boolean isRecordValid(long duration);

    <T> T getStoredValue(String key, Class<T> type);

    /**
     * applySwitchWithCallback and updateSwitch share a signature; pick by method name.
     */
    void applySwitchWithCallback(boolean shouldEnable, Action onComplete);

    n<Map<String, Integer>> getCountsAsync();

    /**
     * Boxed Boolean return; unboxing a null result throws NullPointerException.
     */
    Boolean getCachedFlag();

    n<Long> getSavedTimeAsync();

    n<List<Shortcut>> getShortcuts();

    boolean isNotifyEnabled();

    void loadSwitchState(Consumer<Boolean> callback);

    n<Boolean> checkKeyAsync(String key);

    n<Boolean> setNotifyAsync(boolean value);

    n<Boolean> checkRecordAsync(long id);

    n<Boolean> isEnabledAsync();

    n<Boolean> removeKeyAsync(String key);

    n<Boolean> resetFlagAsync();

    n<List<Shortcut>> getShortcutHistory();

    /**
     * Boxed Boolean return; unboxing a null result throws NullPointerException.
     */
    Boolean applySwitchOn(boolean enable);

    long getLastTime();

    n<String> getCachedString();

    n<Boolean> checkPermissionAsync();

    long getSavedVersion();

    void updateSwitch(boolean shouldEnable, Action onComplete);

    n<Boolean> saveShortcutsAsync(List<Shortcut> shortcuts);

    n<Boolean> clearCacheAsync();

    void clearKey(String key);

    long getRecordTime();

    n<Boolean> saveCountsAsync(Map<String, Integer> data);

    long getLastSyncTime();

    n<Boolean> saveSwitchAsync(boolean shouldEnable);

    boolean isTimeExpired(long value);

    n<Boolean> loadFlagAsync();

    n<Boolean> clearFlagAsync();


}
