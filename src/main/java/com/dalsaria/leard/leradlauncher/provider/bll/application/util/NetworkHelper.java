package com.dalsaria.leard.leradlauncher.provider.bll.application.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** Facts of the device's network. */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    /** The Wi-Fi adapter's MAC address, or "" without Wi-Fi. */
    public static String getWifiMac(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }
}
