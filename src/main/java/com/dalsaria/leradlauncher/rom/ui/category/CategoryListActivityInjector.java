/*
 * Dagger members injector that fills the package-private CategoryListActivity.wallpaperPresenter
 * field from a Provider. The static helper assigns a given presenter directly, and injectMembers
 * asks the provider for a value on every call.
 */
package com.dalsaria.leradlauncher.rom.ui.category;

import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryListActivityInjector implements MembersInjector<CategoryListActivity> {
    public static void injectWallpaperPresenter(CategoryListActivity instance, WallpaperPresenter wallpaperPresenter) {
        instance.wallpaperPresenter = wallpaperPresenter;
    }

    private final Provider<WallpaperPresenter> wallpaperPresenterProvider;

    public CategoryListActivityInjector(Provider<WallpaperPresenter> wallpaperPresenterProvider) {
        this.wallpaperPresenterProvider = wallpaperPresenterProvider;
    }

    @Override
    public void injectMembers(CategoryListActivity instance) {
        injectWallpaperPresenter(instance, wallpaperPresenterProvider.get());
    }
}
