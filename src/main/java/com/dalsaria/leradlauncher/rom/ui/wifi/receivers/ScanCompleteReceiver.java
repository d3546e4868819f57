/*
 * Broadcast receiver that forwards every intent it receives to a scan-complete callback and
 * ignores the intent's contents. Which broadcasts arrive depends on the filter used when it is
 * registered.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.ScanCompleteCallback;

public class ScanCompleteReceiver extends BroadcastReceiver {
    /*
    * WIFI 扫描完成通知接口
    * */
    private final ScanCompleteCallback callback;

    public ScanCompleteReceiver(ScanCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.onScanComplete();
    }
}
