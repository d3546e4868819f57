package com.dalsaria.leradlauncher.rom.ui.wifi.callbacks;

/**
 * Reports whether WiFi is being switched on or off.
 */
public interface WifiToggleCallback {
    /**
     * WiFi开启还是关闭
     *
     * @param enable true：开启  false ：关闭
     */
    void onToggle(boolean enable);
}
