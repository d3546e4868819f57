/*
 * EventBus subscriber that reloads the activity's wallpaper background each time a
 * DeleteWallpaperEvent is delivered. The helper argument is the outer RxRequestHelper instance
 * that the inner BaseSubscriber class needs.
 */
package com.dalsaria.leradlauncher.rom.ui.category;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.DeleteWallpaperEvent;

class DeleteEventObserver extends RxRequestHelper<DeleteWallpaperEvent>.BaseSubscriber<DeleteWallpaperEvent> {
    final CategoryListActivity activity;

    DeleteEventObserver(CategoryListActivity activity, RxRequestHelper helper) {
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(DeleteWallpaperEvent event) {
        activity.loadBackground();
    }
}
