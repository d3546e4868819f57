/*
 * Listener told whether a WiFi connection attempt succeeded.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.callbacks;

/*
* WiFi 是否连接成功？
* */
public interface WifiConnectionListener {
    void onChanged(boolean successful);
}
