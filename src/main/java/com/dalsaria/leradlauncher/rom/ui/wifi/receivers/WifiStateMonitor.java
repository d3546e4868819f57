/*
 * Reports WiFi becoming enabled through a WifiStateCallback, using a handler on the main looper.
 * start() sets the polling flag and schedules one delayed check, which reports enabled or disabled
 * from WifiManager. A state-changed broadcast that carries the enabled state reports enabled at
 * once. Both notify methods are synchronized, do nothing before start(), and cancel any pending
 * check after they notify.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.dalsaria.leradlauncher.rom.fileupload.WeakHandler;
import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.WifiStateCallback;

/*
* WiFi 状态监控
* */
public final class WifiStateMonitor extends BroadcastReceiver {
    private final WifiStateCallback listener;

    private final WeakHandler handler;

    private final WifiManager wifiManager;

    /**
     * Gate for both notify methods: until start() sets it, broadcasts and checks report nothing.
     */
    private volatile boolean polling;

    private long delayMillis;

    public WifiStateMonitor(final WifiStateCallback listener, final WifiManager wifiManager) {
        this.listener = listener;
        this.handler = new WeakHandler(Looper.getMainLooper());
        this.wifiManager = wifiManager;
        // Default three-second wait before the one-off check that start() schedules.
        this.delayMillis = 3000L;
    }
/*
* 延迟检查一次 WiFi 状态
* */
    private final Runnable pollTask = new Runnable() {
        public void run() {
            if (wifiManager.isWifiEnabled()) {
                notifyEnabled();
            } else {
                notifyDisabled();
            }
        }
    };
    /*
    * WiFi 打开成功
    * */
    private synchronized void notifyEnabled() {
        if (!polling) {
            return;
        }
        listener.onWifiEnabled();
        // Cancelling the pending check means a broadcast that reports enabled first prevents a
        // second, duplicate report.
        handler.removeCallbacks(pollTask);
    }
    /*
     * WiFi 关闭
     * */
    private synchronized void notifyDisabled() {
        if (!polling) {
            return;
        }

        listener.onWifiDisabled();
        handler.removeCallbacks(pollTask);
    }
    /*
    * 开启WiFi模块状态监控
    * */
    public void start() {
        polling = true;
        handler.postDelayed(pollTask, delayMillis);
    }

    /**
     * 监听WIFI状态的变化
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        // Only the enabled state is acted on here, so disabled is reported only by the delayed
        // check.
        switch (wifiState) {
            case WifiManager.WIFI_STATE_ENABLED:
                notifyEnabled();
                break;
        }
    }


}
