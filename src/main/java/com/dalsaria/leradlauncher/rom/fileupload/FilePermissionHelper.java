/*
 * Runs chmod shell commands that let other processes reach a file and read it: 755 on its parent
 * directory and 644 on the file. It does so only when external storage is not mounted or
 * StorageUtils reports an unsafe state.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.os.Environment;

import com.dalsaria.leradlauncher.rom.bll.util.StorageUtils;

import java.io.File;
import java.io.IOException;

class FilePermissionHelper {

    static void chmodFile(File file) {
        if (!isExternalStorageMounted() || !checkSafeState()) {
            execShell("chmod 755 " + file.getParentFile().getAbsolutePath());
            execShell("chmod 644 " + file.getAbsolutePath());
        }
    }

    /**
     * Starts the process without waiting for it or checking its exit code; only an IOException
     * from starting it is caught and printed.
     */
    private static void execShell(String cmd) {
        try {
            Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static boolean checkSafeState() {
        return StorageUtils.isSafeState();
    }

    private static boolean isExternalStorageMounted() {
        String storage = Environment.getExternalStorageState();
        return storage.equals(Environment.MEDIA_MOUNTED);
    }
}
