package com.dalsaria.leradlauncher.rom.ui.category;

import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import g.a;

/**
 * Field injection for CategoryListActivity. wallpaperPresenter stays null until
 * injectWallpaperPresenter runs.
 */
public final class CategoryListActivityInjector implements a<CategoryListActivity> {
    public static void injectWallpaperPresenter(CategoryListActivity instance, WallpaperPresenter wallpaperPresenter) {
        instance.wallpaperPresenter = wallpaperPresenter;
    }
}
