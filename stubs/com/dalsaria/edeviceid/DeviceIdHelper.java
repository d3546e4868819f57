// Stand-in for the maker's device-id library (not served by any registry): written from its callers.
package com.dalsaria.edeviceid;

import java.io.BufferedReader;
import java.io.FileReader;

/** The CPU's serial number from /proc/cpuinfo, or "" where the kernel gives none. */
public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static String getCpuSerial() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Serial")) {
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (Exception e) {
            // no cpuinfo: no serial
        }
        return "";
    }
}
