/*
 * Holds one global on/off switch in a static field.
 */
package com.dalsaria.leradlauncher.rom.config;

public class Flags {
    public static boolean enabled;
}
