// Stand-in for the maker's device-id library (not served by any registry): written from its callers.
package com.dalsaria.edeviceid;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The device facts the id is made of: what DeviceIdInitializer was given, the Android version, the
 * serial number and the process; the id itself is the MD5 of the Android id, serial and package.
 */
public final class DeviceInfoUtil {
    static String packageName = "";
    static String channel = "";

    private DeviceInfoUtil() {
    }

    public static String getChannel() {
        return channel;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getAndroidVersionCode() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceSerialNumber() {
        return Build.SERIAL;
    }

    /** The name of the process this code runs in. */
    public static String getProcessPackageName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return md5(androidId + getDeviceSerialNumber() + packageName);
    }

    static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
