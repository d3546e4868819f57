/*
 * Holds mutable static flags and a timestamp shared across the whole process.
 */
package com.dalsaria.leradlauncher.rom.state;

public class AppState {

    public static boolean enabled;

    public static long lastTimestamp;

    public static boolean dirty = false;

    public static boolean restarted;
}
