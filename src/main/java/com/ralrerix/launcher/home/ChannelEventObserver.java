/*
 * Offers to open the file manager when an external device is attached. HomeActivity subscribes
 * this observer to DeviceEvent. For an attached event it shows a confirm dialog, and confirming
 * starts the USB file browser. Events where isAttached is false do nothing.
 */
package com.ralrerix.launcher.home;

import android.content.Intent;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.bean.event.DeviceEvent;
import com.dalsaria.leradlauncher.rom.ui.wifi.dialog.ConfirmDialog;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.usblist.YggDrasillFileManagerActivity;

class ChannelEventObserver extends RxRequestHelper<DeviceEvent>.BaseSubscriber<DeviceEvent> {

    final HomeActivity homeActivity;

    ChannelEventObserver(HomeActivity homeActivity, RxRequestHelper subscription) {
        // Binds this inner-class subscriber to the given RxRequestHelper as its enclosing
        // instance.
        subscription.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void doNext(DeviceEvent event) {
        if (event.isAttached()) {
            new ConfirmDialog.Builder()
                    .setMessage("检测到外接设备，是否打开？")
                    .setOnConfirmListener(() -> {
                        //打开设备
                        YggdrasillFileManagerSettingsConfig.getInstance().setHasLocalUsb(false);
                        // The local-USB flag is cleared before launch, whereas the FILE_MANAGER
                        // menu entry in HomeActivity sets it to true before opening the same
                        // activity.
                        Intent intent = new Intent(homeActivity, YggDrasillFileManagerActivity.class);
                        homeActivity.startActivity(intent);

                    })
                    .build(this.homeActivity)
                    .show();
        }
    }
}
