/*
 * Offers to open the file manager when a USB device is mounted. A mount event shows a confirm
 * dialog over the home activity, and confirming opens YggDrasillFileManagerActivity from it.
 * Events that are not mounts do nothing.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.content.Intent;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.UsbEvent;
import com.dalsaria.leradlauncher.rom.ui.wifi.core.ConfirmDialog;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;

class UsbMountListener extends RxRequestHelper<UsbEvent>.BaseSubscriber<UsbEvent> {

    final HomeActivity homeActivity;

    UsbMountListener(HomeActivity homeActivity, RxRequestHelper eventObservable) {
        this.homeActivity = homeActivity;
        eventObservable.super();
    }

    @Override
    public void doNext(UsbEvent usbEvent) {
        if (usbEvent.isMount()) {
            new ConfirmDialog.ConfirmDialogBuilder().message("检测到外接设备，是否打开？").onConfirm(
                    () -> {
                        // Sets the local-USB flag to false before launching, the opposite of the
                        // top-bar file manager button in HomeActivity.onClick, which sets it to
                        // true.
                        YggdrasillFileManagerSettingsConfig.getInstance().setHasLocalUsb(false);
                        Intent intent = new Intent(homeActivity, YggDrasillFileManagerActivity.class);
                        homeActivity.startActivity(intent);
                    }
            ).build(homeActivity).show();
        }
    }
}
