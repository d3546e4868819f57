package com.dalsaria.leradlauncher.rom.util2;

import java.util.Locale;

/**
 * Writes play times.
 */
public class TimeFormatter {

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String format(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
