/*
 * Declares the Wi-Fi connection contract. A WifiController turns an SSID, a scan-result security
 * type and a password into a ConnectionBuilder, which takes an optional timeout and a listener and
 * yields a WifiConnector to start(). The controller also handles scan results, toggle callbacks
 * and the enabled state.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.util;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.ScanResultsListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.WifiConnectionListener;
import com.dalsaria.leradlauncher.rom.ui.wifi.callbacks.WifiToggleCallback;

/**
 * wifi 连接
 */
public interface WifiConnector {

    void start();

    interface WifiController {
        ConnectionBuilder configure(String ssid, String scanResultSecurity, String password);

        WifiConnector connect(ScanResultsListener listener);

        /**
         * 结果处理
         */
        void handleScanResult(ScanResult scanResult);

        void reset();

        void addListener(WifiToggleCallback callback);

        boolean isWifiEnabled();

        WifiManager getWifiManager();
    }

    interface ConnectionBuilder {

        /**
         * 配置监听
         */
        WifiConnector withConfig(WifiConnectionListener wifiConnectionListener);

        /**
         * 连接 超时
         */
        ConnectionBuilder setTimeout(long timeout);
    }
}
