/*
 * Listener told when scanning starts and when it stops.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.callbacks;

public interface ScanStartStopListener {
    void onStart();

    void onStop();
}
