/*
 * Pairs a WifiInfo with a state string, one of the three constants: success, error or connecting.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

import com.dalsaria.leradlauncher.rom.bean.WifiInfo;

import java.io.Serializable;

public class WifiConningEvent implements Serializable {
    /**
     * An empty marker annotation with no members.
     */
    @interface ConningType {
    }

    public static final String SUCCESS = "success";
    public static final String ERROR = "error";
    public static final String CONNING = "conning";
    public String type;

    public WifiInfo wifiInfo;

    public WifiConningEvent(WifiInfo wifiInfo, String type) {
        this.wifiInfo = wifiInfo;
        this.type = type;
    }
}
