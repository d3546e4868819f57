package com.dalsaria.leradlauncher.rom.ui.guide;

import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.bll.api.SettingsApi;

import g.a;

/**
 * Sets the two API fields. loadShortcuts and saveShortcuts use them directly, so both must be set
 * first.
 */
public final class GuidePresenterInjector implements a<GuidePresenter> {
    public static void injectShortcutRepository(GuidePresenter instance, SettingsApi shortcutRepository) {
        instance.shortcutRepository = shortcutRepository;
    }

    public static void injectShortcutStore(GuidePresenter instance, HomePageApi shortcutStore) {
        instance.shortcutStore = shortcutStore;
    }
}
