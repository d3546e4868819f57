package com.dalsaria.mimir.api.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * Facts about this device's product.
 */
public final class MimirProductUtil {

    private MimirProductUtil() {
    }

    /**
     * The device's own storage: total bytes at index 0, available bytes at index 1.
     */
    public static long[] getModifyTotalSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return new long[]{statFs.getTotalBytes(), statFs.getAvailableBytes()};
    }
}
