package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

/**
 * Tells TV builds of the known vendors apart from other boxes, by the build fields, the TV input
 * service and the vendor TV packages that TvInputLauncher opens.
 */
public class DeviceBrandUtil {

    private static final String[] TV_NAMES = {"konka", "xiaomi", "mitv", "letv", "stv", "skyworth", "coocaa",
            "philips", "xgimi", "mstar", "hisense", "tcl", "changhong", "haier", "sharp", "sony"};

    private static final String[] TV_PACKAGES = {"com.konka.tvsettings", "com.xiaomi.mitv.tvplayer",
            "com.stv.signalsourcemanager", "mstar.tvsetting.ui", "com.xgimi.misckey"};

    private static boolean matches(String value) {
        if (TextUtils.isEmpty(value)) return false;
        String lower = value.toLowerCase();
        for (String name : TV_NAMES) {
            if (lower.contains(name)) return true;
        }
        return false;
    }

    public static boolean isSpecialModel() {
        return matches(Build.MODEL);
    }

    public static boolean isSpecialBrand() {
        return matches(Build.BRAND);
    }

    public static boolean isSpecialManufacturer() {
        return matches(Build.MANUFACTURER);
    }

    public static boolean isSpecialProduct() {
        return matches(Build.PRODUCT);
    }

    public static boolean isSpecialBoard() {
        return matches(Build.BOARD);
    }

    public static boolean isSpecialHardware() {
        return matches(Build.HARDWARE);
    }

    public static boolean hasSpecialService(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LIVE_TV);
    }

    public static boolean hasSpecialPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : TV_PACKAGES) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return false;
    }
}
