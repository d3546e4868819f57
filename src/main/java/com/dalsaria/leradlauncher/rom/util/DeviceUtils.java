package com.dalsaria.leradlauncher.rom.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * What the device's system settings offer.
 */
public class DeviceUtils {

    /**
     * Whether some activity shows this app's details settings.
     */
    public static boolean isAppDetailsSettingsSupported() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", AppHolder.getAppContext().getPackageName(), null));
        return !AppHolder.getAppContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
