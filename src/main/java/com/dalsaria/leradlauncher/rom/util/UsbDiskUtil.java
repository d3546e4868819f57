/*
 * Decides whether a removable USB disk is present. It combines the SD paths from SdcardUtils,
 * minus the local SD card path, with a list of mounted volume paths read from StorageManager
 * through reflection. On Android O and later only the SdcardUtils set decides the result. On
 * earlier versions both sources must report a removable path.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class UsbDiskUtil {

    /**
     * 获取当前手机挂载的u盘目录
     */
    private static List<String> getMountedUsbPaths(Context context, String... names) {
        List<String> paths = new ArrayList<>();
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // getVolumePaths and getVolumeState are called through reflection, as they are not in
            // the public StorageManager API. Any failure prints the stack trace and returns
            // whatever paths were collected before it.
            String[] mPathList = (String[]) StorageManager.class.getMethod("getVolumePaths").invoke(storageManager);
            // With no names passed, the defaults match any mounted path containing "usb", "sd" or
            // "storage", ignoring case.
            if (names == null || names.length == 0) {
                names = new String[]{"usb", "sd", "storage"};
            }
            for (String path : mPathList) {
                String state = (String) StorageManager.class.getMethod("getVolumeState", new Class[]{String.class}).invoke(storageManager, path);
                // Skips unmounted volumes and any path containing "emulated", which drops emulated
                // internal storage.
                if (state.equals("mounted") && !path.contains("emulated")) {
                    // A path is added once for each name it matches, so the list can hold
                    // duplicates. For example, "/storage/usb0" matches both "usb" and "storage"
                    // and is added twice.
                    for (String name : names) {
                        // An empty or null name matches every mounted, non-emulated path.
                        if (TextUtils.isEmpty(name)) {
                            paths.add(path);
                            continue;
                        }
                        if (path.toLowerCase().contains(name.toLowerCase())) {
                            paths.add(path);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paths;
    }

    public static boolean hasUsbDisk() {
        HashSet<String> udiskPaths = SdcardUtils.getAllSDPath();
        Log.d("UsbDisk", "当前获取到的移动外挂有" + udiskPaths.size());
        if (udiskPaths.size() == 0) {
            return false;
        }
        for (String s : udiskPaths) {
            Log.d("UsbDisk", "当前获取到的 getAllSDPath---" + s);
        }
        String localPath = SdcardUtils.getLocalSDCardPath();
        Log.d("UsbDisk", "当前获取到的getLocalSDCardPath" + localPath);
        // Removing the local SD card path leaves only paths other than the local card. If nothing
        // is left, the result is false on every Android version.
        udiskPaths.remove(localPath);
        // The list is always built and logged, but on Android O and later it does not affect the
        // result.
        List<String> tempUdiskPath = getMountedUsbPaths(RalrerixApplication.instance);
        for (String s : tempUdiskPath) {
            Log.d("UsbDisk", "当前获取到的getTheFinalPathOfTheUDisk" + s);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return udiskPaths.size() > 0;
        }
        // Before Android O, a path from SdcardUtils alone is not enough; the reflective scan must
        // also find at least one mounted path.
        return (udiskPaths.size() > 0 && tempUdiskPath.size() > 0);
    }
}
