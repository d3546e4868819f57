// Stand-in for the maker's device-id library (not served by any registry): written from its callers.
package com.dalsaria.edeviceid;

import android.content.Context;

/** Gives the library the app's package and channel, before an id is read. */
public final class DeviceIdInitializer {
    private DeviceIdInitializer() {
    }

    public static void init(Context context, String packageName, String versionCode, String versionName, String channel, String extra) {
        DeviceInfoUtil.packageName = packageName;
        DeviceInfoUtil.channel = channel;
    }
}
