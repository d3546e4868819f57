package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;

/**
 * Any delete event reloads the wallpaper with reset false, so the home content stays visible
 * during the reload.
 */
class WallpaperDeleteListener extends RxRequestHelper<DeleteWallpaperEvent>.BaseSubscriber<DeleteWallpaperEvent> {

    final HomeActivity homeActivity;

    WallpaperDeleteListener(HomeActivity homeActivity, RxRequestHelper eventObservable) {
        this.homeActivity = homeActivity;
        eventObservable.super();
    }

    @Override
    public void doNext(DeleteWallpaperEvent deleteWallpaperEvent) {
        homeActivity.loadWallpaper(false);
    }
}
