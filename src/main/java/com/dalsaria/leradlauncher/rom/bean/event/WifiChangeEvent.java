/*
 * Reports a Wi-Fi change as an action string, a boxed error code that may be null, and optionally
 * a NetworkInfo; constructors set all fields, which have no setters.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

import android.net.NetworkInfo;

import java.io.Serializable;

public class WifiChangeEvent implements Serializable {
    private String action;
    private Integer errorCode;
    private NetworkInfo info;

    /**
     * Leaves info null, so getInfo returns null for events built here.
     */
    public WifiChangeEvent(String action, Integer errorCode) {
        this.action = action;
        this.errorCode = errorCode;
    }

    public String getAction() {
        return action;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public NetworkInfo getInfo() {
        return info;
    }


    public WifiChangeEvent(String action, Integer errorCode, NetworkInfo info) {
        this.action = action;
        this.errorCode = errorCode;
        this.info = info;
    }

}
