/*
 * Stores a child-mode flag as 1 or 0 in the system settings table under the key
 * projector_child_mode.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import android.content.Context;
import android.provider.Settings;

public final class ProjectorUtil {

    //区分子女模式
    public static void setProjectorChildMode(Context context, boolean status) {
        Settings.System.putInt(context.getContentResolver(), "projector_child_mode", status ? 1 : 0);
    }
}
