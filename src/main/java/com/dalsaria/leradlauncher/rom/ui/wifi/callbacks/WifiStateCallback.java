/*
 * Callback told when WiFi is found enabled or disabled.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.callbacks;

public interface WifiStateCallback {

    void onWifiEnabled();

    void onWifiDisabled();

}
