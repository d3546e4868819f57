/*
 * Runs when storage permission is refused after the save was confirmed. It shows a toast on the UI
 * thread and closes the page, so nothing is copied.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.fileupload.util.ThreadUtil;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.PermissionHelper;
import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;

class SaveDeniedListener implements PermissionHelper.DeniedListener {
    final SaveConfirmCallback confirm;

    SaveDeniedListener(SaveConfirmCallback confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onDenied() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("图片不被允许写入设备");
            }
        });
        this.confirm.activity.finish();
    }
}
