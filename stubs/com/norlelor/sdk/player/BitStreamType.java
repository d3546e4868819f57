// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.sdk.player;

/**
 * Stand-in for the vendor video SDK's bit stream type: one quality of a programme;
 * getAccessLevel() tells who may watch it: 0 VIP members, 1 users logged in, any other value everyone.
 */
public class BitStreamType {
    private final int access;

    public BitStreamType(int access) {
        this.access = access;
    }

    public int getAccessLevel() {
        return access;
    }
}
