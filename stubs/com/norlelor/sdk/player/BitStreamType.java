// Stand-in for the vendor video SDK (not served by any registry): a plain one that lets the project's code run.
package com.norlelor.sdk.player;

/**
 * Stand-in for the vendor video SDK's bit stream (shrunk name b): one quality of a programme;
 * b() tells who may watch it: 0 VIP members, 1 users logged in, any other value everyone.
 */
public class b {
    private final int access;

    public b(int access) {
        this.access = access;
    }

    public int b() {
        return access;
    }
}
