/*
 * Holds one process-wide boolean, false until setEnabled is called, read and written through
 * static accessors without synchronization.
 */
package com.dalsaria.leard.leradlauncher.provider.appconfig;

public class RuntimeFlags {
    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean en) {
        enabled = en;
    }

}
