/*
 * Calls loadWallpaper(false) on the held activity each time a DeleteWallpaperEvent arrives, so the
 * wallpaper is fetched again in normal mode.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;
import com.ralrerix.launcher.home.MainActivity;

public class WallpaperDeleteListener extends RxRequestHelper<DeleteWallpaperEvent>.BaseSubscriber<DeleteWallpaperEvent> {

    final MainActivity homeActivity;

    public WallpaperDeleteListener(MainActivity homeActivity, RxRequestHelper eventObservable) {
        // Binds this inner-class subscriber to the helper it was registered with.
        eventObservable.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void doNext(DeleteWallpaperEvent deleteWallpaperEvent) {
        homeActivity.loadWallpaper(false);
    }
}
