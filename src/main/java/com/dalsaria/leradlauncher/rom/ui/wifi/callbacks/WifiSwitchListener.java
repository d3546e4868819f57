/*
 * Listener told whether WiFi is now switched on.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.callbacks;

/*
* WiFi 是否打开
* */
public interface WifiSwitchListener {
    void onChanged(boolean isOn);
}
