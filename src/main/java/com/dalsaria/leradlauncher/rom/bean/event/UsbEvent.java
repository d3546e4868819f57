/*
 * Reports a USB change through one flag, isMount, fixed at construction.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

/**
 * USB变更
 *
 */
public class UsbEvent {
    private boolean isMount;

    public UsbEvent(boolean isMount) {
        this.isMount = isMount;
    }

    public boolean isMount() {
        return isMount;
    }
}
