package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import g.a;

/**
 * Sets the package-private sources that loadShortcuts reads. shortcutCache and systemRepository
 * serve VIDEO_CAT, and appRepository serves every other type.
 */
public final class ShortcutPresenterMembersInjector implements a<ShortcutPresenter> {
    public static void injectShortcutCache(ShortcutPresenter instance, SettingsApi shortcutCache) {
        instance.shortcutCache = shortcutCache;
    }

    public static void injectSystemRepository(ShortcutPresenter instance, HomePageApi systemRepository) {
        instance.systemRepository = systemRepository;
    }

    public static void injectAppRepository(ShortcutPresenter instance, MineAppApi appRepository) {
        instance.appRepository = appRepository;
    }
}
