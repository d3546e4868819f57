/*
 * Receives the debounced, deduplicated USB mount changes from the activity and rebuilds the grid.
 * The adapter is emptied, then loadWallpapers fetches the USB images again and picks the USB
 * tile's icons anew.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;

class UsbEventObserver extends RxRequestHelper<UsbEvent>.BaseSubscriber<UsbEvent> {
    final CustomizeScreensaverActivity activity;

    UsbEventObserver(CustomizeScreensaverActivity customizeScreensaverActivity, RxRequestHelper rxRequestHelper) {
        rxRequestHelper.super();
        this.activity = customizeScreensaverActivity;
    }

    @Override
    public void doNext(UsbEvent usbEvent) {
        activity.adapter.clearItems();
        activity.presenter.loadWallpapers();
    }

}
