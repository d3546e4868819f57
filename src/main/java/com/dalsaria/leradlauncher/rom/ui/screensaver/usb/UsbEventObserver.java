/*
 * Closes the USB image page when a UsbEvent arrives and no USB disk is present anymore.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.leradlauncher.rom.util.UsbDiskUtil;

class UsbEventObserver extends RxRequestHelper<UsbEvent>.BaseSubscriber<UsbEvent> {
    final UTransmissionSetActivity activity;

    UsbEventObserver(UTransmissionSetActivity activity, RxRequestHelper<UsbEvent> helper) {
        // BaseSubscriber is an inner class of RxRequestHelper, so the super call must be bound to
        // the helper instance.
        helper.super();
        this.activity = activity;
    }

    @Override
    public void doNext(UsbEvent usbEvent) {
        // Leave the page once the USB disk is gone
        if (!UsbDiskUtil.hasUsbDisk()) {
            this.activity.finish();
        }
    }
}
