package com.dalsaria.leradlauncher.rom.ui.home;

import android.content.Intent;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventObservable;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.leradlauncher.rom.ui.wifi.core.ConfirmDialog;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;

/**
 * Acts only on mount events. Confirming opens the file manager with hasLocalUsb set to false,
 * unlike the home-bar icon, which sets it true.
 */
class UsbMountListener extends EventObservable<UsbEvent>.EventObserverListener<UsbEvent> {

    final HomeActivity homeActivity;

    UsbMountListener(HomeActivity homeActivity, EventObservable eventObservable) {
        this.homeActivity = homeActivity;
        eventObservable.super();
    }

    @Override
    public void onReceiverEvent(UsbEvent usbEvent) {
        // Unmount events do nothing.
        if (usbEvent.isMount()) {
            new ConfirmDialog.ConfirmDialogBuilder().message("检测到外接设备，是否打开？").onConfirm(
                    () -> {
                        YggdrasillFileManagerSettingsConfig.getInstance().setHasLocalUsb(false);
                        Intent intent = new Intent(homeActivity, YggDrasillFileManagerActivity.class);
                        homeActivity.startActivity(intent);
                    }
            ).build(homeActivity).show();
        }
    }
}
