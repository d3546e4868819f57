/*
 * Dagger members injector that assigns WallpaperActivity's presenter field from a provider.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WallpaperActivityMembersInjector implements MembersInjector<WallpaperActivity> {

    public static void injectPresenter(WallpaperActivity instance, WallpaperPresenter2 presenter) {
        instance.presenter = presenter;
    }

    private final Provider<WallpaperPresenter2> presenterProvider;

    public WallpaperActivityMembersInjector(Provider<WallpaperPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(WallpaperActivity instance) {
        // Takes one presenter from the provider per call; the field is package-private so this
        // same-package static setter can write it.
        injectPresenter(instance, presenterProvider.get());
    }
}
