package com.dalsaria.leradlauncher.rom.ui.home;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventObservable;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;

/**
 * Any delete event reloads the wallpaper with reset false, so the home content stays visible
 * during the reload.
 */
class WallpaperDeleteListener extends EventObservable<DeleteWallpaperEvent>.EventObserverListener<DeleteWallpaperEvent> {

    final HomeActivity homeActivity;

    WallpaperDeleteListener(HomeActivity homeActivity, EventObservable eventObservable) {
        this.homeActivity = homeActivity;
        eventObservable.super();
    }

    @Override
    public void onReceiverEvent(DeleteWallpaperEvent deleteWallpaperEvent) {
        homeActivity.loadWallpaper(false);
    }
}
