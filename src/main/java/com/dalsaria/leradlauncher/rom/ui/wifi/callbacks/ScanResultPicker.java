/*
 * Strategy that picks one scan result from a list of candidates.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.callbacks;

import android.net.wifi.ScanResult;

import java.util.List;

public interface ScanResultPicker {
    ScanResult pickBest(List<ScanResult> array);
}
