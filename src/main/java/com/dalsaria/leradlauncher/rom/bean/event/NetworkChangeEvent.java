/*
 * Reports a network change as a single boolean netState; the no-argument constructor leaves it
 * false, Java's default.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

import java.io.Serializable;

/**
 * 网络变化
 *
 */

public class NetworkChangeEvent implements Serializable {

    public boolean netState;

    public boolean isNetState() {
        return netState;
    }

    public NetworkChangeEvent(boolean netState) {
        this.netState = netState;
    }

    public NetworkChangeEvent() {
    }
}
