/*
 * Nests an event enum with two named events followed by EV_MAX.
 */
package com.telteren.android.tvapi.common;

public class MhlManager {

    public enum EVENT {
        EV_KEY_INFO, EV_AUTO_SWITCH, EV_MAX
    }

}
