/*
 * Maps integer codes to kinds of local home items, with UNKNOWN as the fallback.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

public enum HomeItemLocalType {
    RECENT(0), MINE(1), APP(2), APP_MANAGER(3), WISH_SEE(4), LIGHTNING(5), UNKNOWN(-1);

    int code;

    HomeItemLocalType(int code) {
        this.code = code;
    }

    /**
     * Linear scan of values(): convert(3) gives APP_MANAGER, convert(9) gives UNKNOWN.
     */
    public static HomeItemLocalType convert(int code) {
        for (HomeItemLocalType homeItemLocalType : values()) {
            if (homeItemLocalType.code == code) {
                return homeItemLocalType;
            }
        }
        return UNKNOWN;
    }
}
