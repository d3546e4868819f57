/*
 * Subscriber that, on each USB event it receives, empties the activity's adapter and asks its
 * presenter to reload the wallpaper list.
 */
package com.dalsaria.leradlauncher.rom.ui.wallpaper;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;

class UsbEventObserver extends RxRequestHelper<UsbEvent>.BaseSubscriber<UsbEvent> {

    final WallpaperActivity activity;

    UsbEventObserver(WallpaperActivity activity, RxRequestHelper helper) {
        // Binds the inner base subscriber to the given helper.
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(UsbEvent usbEvent) {
        activity.adapter.clearItems();
        activity.presenter.refreshWallpapers();
    }
}
