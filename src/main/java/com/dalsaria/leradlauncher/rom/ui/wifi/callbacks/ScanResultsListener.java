/*
 * Listener that receives the list of access points a scan found.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.callbacks;

import android.net.wifi.ScanResult;

import java.util.List;

/*
* 扫描结果监听
* */
public interface ScanResultsListener {
    void onScanResults(List<ScanResult> accessPoints);
}
