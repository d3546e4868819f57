/*
 * Callback invoked when a WiFi scan has finished; it carries no data.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.callbacks;

public interface ScanCompleteCallback {
    void onScanComplete();
}
