/*
 * On any USB event, empties the activity's wallpaper adapter and has the presenter load the
 * wallpapers again.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;

class UsbEventSubscriber extends RxRequestHelper<UsbEvent>.BaseSubscriber<UsbEvent> {

    final CustomizeScreensaverActivity activity;

    UsbEventSubscriber(CustomizeScreensaverActivity activity, RxRequestHelper observable) {
        // The helper serves as the enclosing instance that the inner BaseSubscriber class needs.
        observable.super();
        this.activity = activity;
    }

    @Override
    public void doNext(UsbEvent usbEvent) {
        // The event's contents are never read, so every event causes the same clear-then-reload.
        activity.adapter.clearItems();
        activity.presenter.loadWallpapers();
    }
}
