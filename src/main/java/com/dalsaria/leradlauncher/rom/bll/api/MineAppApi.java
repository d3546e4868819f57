package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.g_2;
import io.reactivex.n;

public interface MineAppApi {

    /**
     * Package names and expired package names are passed as separate sets.
     */
    g_2<MineAppRootComb> getMineAppRootComb(Set<String> packageNames,Set<String> expirePackageNames);

    g_2<MineAppItemComb> getMineAppItem(String packageName);

    /**
     * androidApp is a ShortcutType value, not a flag; pass the shortcut type wanted.
     */
    n<List<Shortcut>> getMineShortcuts(Set<String> packageNames, Shortcut.ShortcutType androidApp);

    g_2<MineAppRootComb> saveMineAppRoot(MineAppRootComb mineAppRootComb);

    /**
     * clearMineApp returns nothing, while removeMineApp reports its outcome through n.
     */
    void clearMineApp(String packageName);

    n<Boolean> removeMineApp(String packageName);

    n<String> getMineAppToken();

    n<String> getMineAppName();

    n<Boolean> setMineAppSync(boolean isSync);

    n<Boolean> setMineAppEnabled(boolean isEnabled);

    void updateAppState(String packageName, boolean isMineVersion);

    void updateMineAppTime(String packageName, long time);

    n<Boolean> isMineAppSynced();

    n<Boolean> isMineAppReady();

    n<Boolean> isMineAppAdded(String packageName);

    n<Boolean> addMineApp(String packageName);

    n<Boolean> setMineAppVisible(boolean isVisible);

    /**
     * Returns the counts synchronously as a plain Map.
     */
    Map<String, Integer> getMineAppCounts();

    n<List<PayFunction>> getPayFunctions();
}
