/*
 * Reports device totals as strings: RAM from ActivityManager, and internal storage from StatFs on
 * the data directory. The string methods catch exceptions and return an empty string on failure.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

public class StorageInfoUtil {


    public static String getTotalMemory(Context context) {
        String str1 = "";
        try {

            ActivityManager am = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);

            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();

            am.getMemoryInfo(mi);
            // totalMem is in bytes, so dividing by 1024 gives kilobytes. For example, 2147483648
            // bytes becomes "2097152".
            str1 = mi.totalMem / 1024 + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str1;
    }

    /**
     * ROM
     *
     * @return Mb数
     */
    public static String getTotalStorageMb() {
        String str = "";
        try {
            // Integer division drops any partial megabyte. For example, 8589934592 bytes gives
            // "8192".
            str = getTotalStorageBytes() / 1024 / 1024 + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * ROM
     *
     * @return 字节数
     */
    public static long getTotalStorageBytes() {
        StatFs stat = new StatFs(Environment
                .getDataDirectory().getPath());
        // Both int getters are widened to long before multiplying, so the byte total cannot
        // overflow int.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }
}
