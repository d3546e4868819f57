package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import g.a;

public final class WallpaperActivityMembersInjector implements a<WallpaperActivity> {

    /**
     * onCreate calls inject before anything uses presenter.
     */
    public static void injectPresenter(WallpaperActivity instance, WallpaperPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
