/*
 * Sorts the device into a SpecialDevice constant from Build.BRAND and Build.MODEL, falling back to
 * Unknow when nothing matches.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * 仅用于标记如乐视等特殊机型
 */

public class SpecialDeviceUtil {

    public static SpecialDevice getSpecialDevice() {
        // A null or empty brand skips every check and yields Unknow.
        if (!TextUtils.isEmpty(Build.BRAND)) {
            String nowBuild = Build.BRAND.toLowerCase();
            // The checks run in order, so a lowercased brand containing one of these substrings
            // wins even if it would also match a later case.
            if (nowBuild.contains("letv") || nowBuild.contains("mstar")) {
                return SpecialDevice.Letv;
            }

            // 判断是否是飞利浦tv918
            if (TextUtils.equals(Build.MODEL, "TV918") && TextUtils.equals(Build.BRAND, "PHILIPS_TENCENT")) {
                return SpecialDevice.Philips_Tv918;
            }

            // 创维设备 酷开
            if (nowBuild.contains("skyworth") || nowBuild.contains("coocaa")) {
                return SpecialDevice.Skyworth;
            }
        }

        // 未知设备
        return SpecialDevice.Unknow;
    }

    public enum SpecialDevice {
        Skyworth, Philips_Tv918, Letv, Unknow
    }
}
