package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leard.leradlauncher.provider.rx.bus.EventObservable;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;

class UsbEventSubscriber extends EventObservable<UsbEvent>.EventObserverListener<UsbEvent> {

    final CustomizeScreensaverActivity activity;

    UsbEventSubscriber(CustomizeScreensaverActivity activity, EventObservable observable) {
        observable.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(UsbEvent usbEvent) {
        // The list is cleared first because loadWallpapers replaces it entirely. The reload also
        // refreshes the USB tile icon.
        activity.adapter.clearList();
        activity.presenter.loadWallpapers();
    }
}
