package com.dalsaria.ralrerix.device;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the installed fitness app at its launcher entry.
 */
public class FitnessLauncher {

    public static final String PACKAGE_NAME = "com.dalsaria.health.fitness.os";

    public static void launch(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
