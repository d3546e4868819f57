package com.dalsaria.leradlauncher.rom.ui.guide;

import g.a;

/**
 * Field injection. presenter is null until injectPresenter runs, which is why onCreate injects
 * before using it.
 */
public final class GuideActivityInjector implements a<GuideActivity> {
    public static void injectPresenter(GuideActivity instance, GuidePresenter presenter) {
        instance.presenter = presenter;
    }
}
