package com.dalsaria.leradlauncher.rom.bll.util;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;

import java.io.File;

/**
 * @desc: 存储工具类
 */
public class StorageUtils {
    /** True while the external storage is mounted for reading and writing. */
    public static boolean isSafeState() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static File getStorageDir() {
        String externalStorageState = Environment.getExternalStorageState();
        if (!TextUtils.isEmpty(externalStorageState) && externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory();
        } else {
            return BllApplication.INSTANCE.applicationConfiguration.getApplication().getCacheDir().getAbsoluteFile();
        }
    }

    /** Total and free bytes of the volume that holds the path. */
    public static long[] getStorageInfo(String path) {
        StatFs statFs = new StatFs(path);
        return new long[]{statFs.getTotalBytes(), statFs.getAvailableBytes()};
    }
}
