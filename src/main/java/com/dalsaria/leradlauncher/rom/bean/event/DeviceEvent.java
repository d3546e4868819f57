package com.dalsaria.leradlauncher.rom.bean.event;

public class DeviceEvent {

    private boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
