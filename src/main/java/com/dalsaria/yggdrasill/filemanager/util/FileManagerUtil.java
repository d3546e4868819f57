/*
 * Reads product properties from SystemProperties on first request and caches each in a static
 * field, so later calls skip the lookup. String values fall back to "unknown" and the ROM code
 * falls back to 0.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.os.SystemProperties;

import java.util.UUID;

public class FileManagerUtil {
    public static final String PRODUCTMODEL_BAISIWEI = "C1";
    public static final String PRODUCTMODEL_YIDIAM = "Z1";
    /**
     * Each cache stays null until its getter first runs.
     */
    private static String chipSymbol;
    private static String romVersion;
    private static String productMode;
    private static Integer romCode;
    public static final String TAG = "FileManagerUtil";

    private FileManagerUtil(){
    }

    public static String getChipSymBol(){
        if (chipSymbol == null) {
            try {
                // The finally block runs even if get throws, so the cache becomes "unknown" and
                // later calls return it without retrying.
                chipSymbol = SystemProperties.get("ro.product.rom.chipsymbol", "unknown");
            } finally {
                if (chipSymbol == null) {
                    chipSymbol = "unknown";
                }
            }
        }
        return chipSymbol;
    }


    public static String getProductMode(){
        if (productMode == null) {
            try {
                productMode = SystemProperties.get("ro.product.rom.productmodel", "unknown");
            } finally {
                if (productMode == null) {
                    productMode = "unknown";
                }
            }
        }
        return productMode;
    }

    public static String getRequestUuid() {
        // Joins a random UUID and the current milliseconds with an underscore, so ids made in the
        // same millisecond still differ.
        return UUID.randomUUID() + "_" + System.currentTimeMillis();
    }

    public static int getRomCode(){
        if (romCode == null) {
            try {
                // Missing values give 0, and a boxed Integer that has been read is never null, so
                // the fallback matters only when the read throws.
                romCode = SystemProperties.getInt("ro.product.rom.romvercode", 0);
            } finally {
                if (romCode == null) {
                    romCode = 0;
                }
            }
        }
        return romCode;
    }

    public static String getRomVersion(){
        if (romVersion == null) {
            try {
                romVersion = SystemProperties.get("ro.product.rom.romvername", "unknown");
            } finally {
                if (romVersion == null) {
                    romVersion = "unknown";
                }
            }
        }
        return romVersion;
    }

}
