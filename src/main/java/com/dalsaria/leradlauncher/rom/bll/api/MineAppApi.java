/*
 * Groups operations on apps tracked by package name: building and saving a MineAppRootComb from
 * package name sets, per-package add, remove, clear, state and time updates, several boolean
 * settings, token and name reads, counts and pay functions. Most calls return an RxJava Single or
 * Observable, while clearMineApp, updateAppState, updateMineAppTime and getMineAppCounts return
 * directly.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface MineAppApi {

    Observable<MineAppRootComb> getMineAppRootComb(Set<String> packageNames,Set<String> expirePackageNames);

    Observable<MineAppItemComb> getMineAppItem(String packageName);

    Single<List<Shortcut>> getMineShortcuts(Set<String> packageNames, Shortcut.ShortcutType androidApp);

    Observable<MineAppRootComb> saveMineAppRoot(MineAppRootComb mineAppRootComb);

    void clearMineApp(String packageName);

    /**
     * Unlike clearMineApp, which returns nothing, this reports its outcome as a Single Boolean.
     */
    Single<Boolean> removeMineApp(String packageName);

    Single<String> getMineAppToken();

    Single<String> getMineAppName();

    Single<Boolean> setMineAppSync(boolean isSync);

    Single<Boolean> setMineAppEnabled(boolean isEnabled);

    void updateAppState(String packageName, boolean isMineVersion);

    void updateMineAppTime(String packageName, long time);

    Single<Boolean> isMineAppSynced();

    Single<Boolean> isMineAppReady();

    Single<Boolean> isMineAppAdded(String packageName);

    Single<Boolean> addMineApp(String packageName);

    Single<Boolean> setMineAppVisible(boolean isVisible);

    Map<String, Integer> getMineAppCounts();

    Single<List<PayFunction>> getPayFunctions();
}
